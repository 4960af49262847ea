package com.torletia.base.base;

/**
 * Marker of a screen's model (the data side of a contract).
 */
public interface BaseModel {
}

package com.torletia.teacher.bean;

/**
 * Body of the batch set-leader request.
 */
public class BatchSetLeader {
}

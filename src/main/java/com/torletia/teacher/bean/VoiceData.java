package com.torletia.teacher.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A recorded voice comment: the file path and its length in seconds.
 */
@Getter
@AllArgsConstructor
public class VoiceData {
    private String voice;
    private int time;
}

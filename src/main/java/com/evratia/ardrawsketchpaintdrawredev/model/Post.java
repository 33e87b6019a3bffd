package com.evratia.ardrawsketchpaintdrawredev.model;

/**
 * One drawing of the sketch server's answer: the address of its picture.
 */
public class Post {
    public String file_name;
}

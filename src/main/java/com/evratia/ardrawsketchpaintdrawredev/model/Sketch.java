package com.evratia.ardrawsketchpaintdrawredev.model;

import java.util.List;

/**
 * The sketch server's answer, as Gson reads it: {"data":{"posts":[{"file_name":…}, …]}}.
 */
public class Sketch {
    public Data data;

    public static class Data {
        public List<Post> posts;
    }
}

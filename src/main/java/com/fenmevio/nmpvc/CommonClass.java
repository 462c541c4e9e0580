/*
 * Holds a static serverIP string, empty by default, and an empty init hook.
 */
package com.fenmevio.nmpvc;

public class CommonClass {
    public static String serverIP = "";
    public CommonClass(){

    }

    public static void init() {
    }

}

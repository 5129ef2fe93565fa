/*
 * Holds app-wide network constants: a version string, a preference key name and the backend base
 * URL.
 */
package com.brisavik.word.utils;

public class AppNetConfig {

    public  static  final String APP_VERSION ="1.0";                         //版本号
    public static final String SP_ISMARKET = "sp_is_market";
    public static final String BASEURL="https://docs-backend.example/api" ;
}

package io.ralnevik.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "io.ralnevik.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String ENV = "production";
    public static final String HOST = "api.service.example";
    public static final boolean SSL = true;
}

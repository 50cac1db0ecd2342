package in.beldario.linuxcheatsheet;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package game.bio.tikibuilder;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

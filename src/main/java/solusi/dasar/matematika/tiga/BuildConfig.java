package solusi.dasar.matematika.tiga;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}

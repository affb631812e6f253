package hooks;

/** Decides whether a splash ad code may be shown. */
public interface DataCache {

    boolean isAllowed(String adCode);
}

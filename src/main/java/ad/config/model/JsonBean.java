package ad.config.model;

/** The bean of a server answer that is filled from its JSON (see BaseBean). */
public abstract class JsonBean extends BaseBean {
}

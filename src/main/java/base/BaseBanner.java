package base;

/** A banner message that its Builder makes from a label; each kind of banner adds its own fields. */
public abstract class BaseBanner {

    protected BaseBanner(Builder builder) {
    }

    public abstract static class Builder {

        protected Builder(String label) {
        }

        public abstract BaseBanner build();
    }
}

package text.chars;

/** The part of the chars facade that CharsFacade extends (Kotlin's own parts are package-private); nothing calls into it. */
public class CharsPart {
}

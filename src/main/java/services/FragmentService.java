package services;

/**
 * The short-drama content module's service that builds the content module's fragments, registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class FragmentService {
}

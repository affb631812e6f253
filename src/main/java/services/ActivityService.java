package services;

/**
 * The short-drama content module's service that opens the content pages (news, live, quiz), registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class ActivityService {
}

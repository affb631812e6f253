package sdk;

/**
 * The app's service that the maker's SDK keeps (QfqService.addService) when the app runs with the SDK enabled
 * (BaseApplication.isSdkEnabled). The SDK asks nothing of it here.
 */
public class SdkService {
}

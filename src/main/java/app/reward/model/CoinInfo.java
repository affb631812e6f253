package app.reward.model;

/**
 * The coin summary that the user-model request answers (ApiResponse.model); the coin and cash figures that the
 * pages show come with the answer's ext (UserInfo).
 */
public class CoinInfo {
}

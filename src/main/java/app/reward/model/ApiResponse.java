/*
 * Generic reply envelope: status, message, typed payload in model, and user figures in ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;
}

package app.api.client;

/**
 * A server answer whose code is not 200; carries that code and the server's message.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

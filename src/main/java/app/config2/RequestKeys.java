package app.config2;

/**
 * 接口传输Key封装在这里
 */
public class RequestKeys {

    /**
     * ID and ID_SECONDARY are both "id". Putting both into one parameter map leaves only the last
     * value.
     */
    public static final String PAGE = "page";
    public static final String TOKEN = "token";
    public static final String ID_SECONDARY = "id";
    public static final String CODE = "code";
    public static final String EMEI = "emei";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String PHONE = "phone";
    public static final String VERSION = "version";
    public static final String OS_ROM = "os_rom";
    public static final String CHANNEL = "channel";
    public static final String ID = "id";
    /**
     * The signature and timestamp keys begin with an underscore.
     */
    public static final String SIG = "_sig";
    public static final String APIKEY = "apikey";
    public static final String HASH = "hash";
    public static final String TIME_STAMP = "_ts";
    public static final String DATA = "data";
    public static final String USER_AGENT_HEADER = "User-Agent";
    /**
     * A fixed string, unlike AppConstants.USER_AGENT, which is built from the device at class
     * load.
     */
    public static final String USER_AGENT_VALUE = "api-client/1 " +
            "com.douban.frodo/6.40.0(190) " +
            "Android/25 " +
            "product/tiffany " +
            "vendor/Xiaomi " +
            "model/MI 5X " +
            " rom/miui6 " +
            " network/wifi " +
            " platform/mobile";

    public static final String TYPE = "type";

}

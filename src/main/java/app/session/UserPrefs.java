package app.session;

import com.movie.heaven.been.UserBeen;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ad.AdUtils;

/**
 * 描述: 持久用户信息
 */
public class UserPrefs {
    public static final String TAG = "UserSpHelper";
    public static final String PREF_USER = "sp_user";
    public static final String NOT_SET = "-1";
    public static final String KEY_ID = "id";
    public static final String KEY_NICK_NAME = "nickName";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_IS_AGENT = "is_agent";
    public static final String KEY_CODE = "code";
    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_EXPERIENCE = "experience";
    public static final String KEY_EXPIRY_TIME = "expiryTime";


    /**
     * A null userBeen throws at toString before anything is stored. Each field is written
     * separately, so a failure partway through leaves the earlier fields saved.
     */
    public static void saveUser(UserBeen userBeen) {
        LogUtils.log(TAG, userBeen.toString());
        setId(userBeen.getUserId());
        setNickName(userBeen.getUsername());
        setToken(userBeen.getToken());
        setCreatedAt(userBeen.getCreated_at());
        setCode(userBeen.getCode());
        setIsAgent(userBeen.getIs_agent());
        setExperience(userBeen.getExperience());
        setType(userBeen.getType());
        setExpiryTime(userBeen.getExpiryTime());

        String type = userBeen.getType();
        // Only an exact "3" turns both options on. Null, empty or any other type turns them off.
        if(!StringUtils.isEmpty(type)&&type.equals("3")){
            AdUtils.setMxPlayerEnabled(true);
            AdUtils.setSpeedEnabled(true);
        }else{
            AdUtils.setMxPlayerEnabled(false);
            AdUtils.setSpeedEnabled(false);
        }

        // getUserId's String goes through String.valueOf, so a null id is sent as the text "null".
        MobclickAgent.onProfileSignIn(String.valueOf(userBeen.getUserId()));
        LogUtils.log(TAG, "====================存储用户信息成功==================");
    }

    public static void setCreatedAt(String time) {
        SpUtils.putString(PREF_USER, KEY_CREATED_AT, time);
    }

    /**
     * Every getter returns NOT_SET ("-1") for a key that was never stored or was cleared.
     */
    public static String getCreatedAt() {
        return SpUtils.getString2(PREF_USER, KEY_CREATED_AT, NOT_SET);
    }

    public static String getExperience() {
        return SpUtils.getString2(PREF_USER, KEY_EXPERIENCE, NOT_SET);
    }

    public static void setExperience(String experience) {
        SpUtils.putString(PREF_USER, KEY_EXPERIENCE, experience);
    }

    public static void setExpiryTime(String expiryTime) {
        SpUtils.putString(PREF_USER, KEY_EXPIRY_TIME, expiryTime);
    }

    public static String getExpiryTime() {
        return SpUtils.getString2(PREF_USER, KEY_EXPIRY_TIME, NOT_SET);
    }

    public static String getType() {
        return SpUtils.getString2(PREF_USER, KEY_TYPE, NOT_SET);
    }

    public static void setType(String type) {
        SpUtils.putString(PREF_USER, KEY_TYPE, type);
    }

    public static void setCode(String code) {
        SpUtils.putString(PREF_USER, KEY_CODE, code);
    }

    public static String getCode() {
        return SpUtils.getString2(PREF_USER, KEY_CODE, NOT_SET);
    }

    public static String getId() {
        return SpUtils.getString2(PREF_USER, KEY_ID, NOT_SET);
    }

    public static void setId(String id) {
        SpUtils.putString(PREF_USER, KEY_ID, id);
    }

    public static void setToken(String token) {
        SpUtils.putString(PREF_USER, KEY_TOKEN, token);
    }

    public static String getToken() {
        return SpUtils.getString2(PREF_USER, KEY_TOKEN, NOT_SET);
    }

    public static String getIsAgent() {
        return SpUtils.getString2(PREF_USER, KEY_IS_AGENT, NOT_SET);
    }

    public static void setIsAgent(String isAgent) {
        SpUtils.putString(PREF_USER, KEY_IS_AGENT, isAgent);
    }

    public static void setNickName(String nickName) {
        SpUtils.putString(PREF_USER, KEY_NICK_NAME, nickName);
    }

    public static String getNickName() {
        return SpUtils.getString2(PREF_USER, KEY_NICK_NAME, NOT_SET);
    }


    /**
     * Signs off analytics and resets the ad and player flags before wiping the file. After clear,
     * every getter returns "-1".
     */
    public static void clearUser() {
        MobclickAgent.onProfileSignOff();

        AdUtils.setAdShown(true);

        AdUtils.setMxPlayerEnabled(false);
        AdUtils.setSpeedEnabled(false);

        SpUtils.clear(PREF_USER);
    }


}

/*
 * Plain record of one configuration entry: a numeric id and code, a flag string, a value string
 * and three extra strings, each with a getter and setter. toString lists all seven fields for
 * logging.
 */
package com.movie.heaven.been.base;

public class BaseConfigBeen {

    public int id;
    public int code;
    public String flag;
    public String value;
    public String extend_1;
    public String extend_2;
    public String extend_3;

    public int getCode() {
        return code;
    }

    public String getExtend_1() {
        return extend_1;
    }

    public String getExtend_2() {
        return extend_2;
    }

    public String getExtend_3() {
        return extend_3;
    }

    public String getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtend_1(String extend_1) {
        this.extend_1 = extend_1;
    }

    public void setExtend_2(String extend_2) {
        this.extend_2 = extend_2;
    }

    public void setExtend_3(String extend_3) {
        this.extend_3 = extend_3;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The output starts with the label ConfigsBeen rather than the class name and wraps each
     * string field in single quotes, so a null field prints as flag='null', for example.
     */
    @Override
    public String toString() {
        return "ConfigsBeen{" +
                "id=" + id +
                ", code=" + code +
                ", flag='" + flag + '\'' +
                ", value='" + value + '\'' +
                ", extend_1='" + extend_1 + '\'' +
                ", extend_2='" + extend_2 + '\'' +
                ", extend_3='" + extend_3 + '\'' +
                '}';
    }
}

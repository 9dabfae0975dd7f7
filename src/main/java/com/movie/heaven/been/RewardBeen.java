package com.movie.heaven.been;

/**
 * One reward option: the label shown in the list, the amount in yuan and the payment page opened
 * for it.
 */
public class RewardBeen {

    public String text;
    public String money;
    public String url;

    public String getText() {
        return text;
    }

    public String getMoney() {
        return money;
    }

    public String getUrl() {
        return url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

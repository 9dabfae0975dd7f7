package com.movie.heaven.been;

/**
 * One option of the player choice dialog: its label and its icon. The dialog tells the options
 * apart by the icon resource id, so every option needs its own icon.
 */
public class ChoiceDialogBeen {

    public String title;
    public int img;

    public ChoiceDialogBeen(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(int img) {
        this.img = img;
    }
}

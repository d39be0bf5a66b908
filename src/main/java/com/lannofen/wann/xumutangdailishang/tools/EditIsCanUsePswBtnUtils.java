package com.lannofen.wann.xumutangdailishang.tools;

/**
 * EditIsCanUseBtnTongyongUtils for password and account forms: the first field needs fullSize
 * characters, the others (confirmation, name) only need to be non-empty.
 */
public class EditIsCanUsePswBtnUtils extends EditIsCanUseBtnTongyongUtils {

    public static EditIsCanUsePswBtnUtils getInstance() {
        return new EditIsCanUsePswBtnUtils();
    }

    @Override
    protected boolean isFull(int index, String value) {
        return index == 0 ? value.length() >= fullSize : value.length() > 0;
    }
}

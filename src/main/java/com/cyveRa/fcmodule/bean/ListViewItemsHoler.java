package com.cyveRa.fcmodule.bean;

//按字母分组的ListView条目
public abstract class ListViewItemsHoler {
    //得到首字母
    public abstract String getFirstLetter();
}

/*
 * Push payload of seven strings that are set only through the constructor. There are no getters or
 * setters, so code outside this package can read the values only through toString. The number and
 * time values are kept as strings and are not parsed here.
 */
package com.cyveRa.fcmodule.bean;

public class IMetisPushBean {

    /**
     * {@username} --- 用户的唯一Id
     * {businessType}--- 包含推送的业务的类型（IMetis）
     * {action}   ------- 推送中包含的具体命令(newMultimedia\shareGPS\MakePhone\NewMessage)
     * {extraParam} -----需要执行的调用命令所传递的参数，是一个HashMap的Json格式
     * {Content}  ------ APP上显示的推送通知内容，根据使用场景有不同展现形式
     * {Number} ------通知的角标位数字
     * {Timestamp} -------产生推送时的时间戳
     */

    String username, businessType, businessAction, expand, content, number, time;

    public IMetisPushBean(String username, String businessType, String businessAction, String expand, String content, String number, String time) {
        this.username = username;
        this.businessType = businessType;
        this.businessAction = businessAction;
        this.expand = expand;
        this.content = content;
        this.number = number;
        this.time = time;
    }

    /**
     * Prints every field in single quotes; a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "IMetisPushBean{" +
                "username='" + username + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessAction='" + businessAction + '\'' +
                ", expand='" + expand + '\'' +
                ", content='" + content + '\'' +
                ", number='" + number + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}

/*
 * Makes a java.net.HttpCookie storable with Java serialization by writing its fields by hand. Both
 * fields are transient, so writeObject stores the wrapped cookie's fields in a fixed order and
 * readObject rebuilds them into clientCookie, which getCookie then prefers.
 */
package com.cyveRa.common.network;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

/**
 * 序列化cookie保存请求信息
 *
 */

public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;

    /**
     * Set only by the constructor; after deserialization it is null, because transient fields are
     * not restored.
     */
    private transient final HttpCookie cookie;
    private transient HttpCookie clientCookie;


    public SerializableHttpCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }


    /**
     * 返回客户端保存的cookie
     *
     * @return HttpCookie 对象
     */
    public HttpCookie getCookie() {
        // Returns the rebuilt cookie when this object came from deserialization, otherwise the one
        // passed to the constructor.
        HttpCookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }


    /**
     * The field order must match readObject exactly: maxAge is written as a long and version as an
     * int.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getCommentURL());
        out.writeObject(cookie.getDomain());
        out.writeLong(cookie.getMaxAge());
        out.writeObject(cookie.getPath());
        out.writeObject(cookie.getPortlist());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
        out.writeBoolean(cookie.getDiscard());
    }

    /**
     * 反序列化 cookie
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String) in.readObject());
        clientCookie.setCommentURL((String) in.readObject());
        clientCookie.setDomain((String) in.readObject());
        clientCookie.setMaxAge(in.readLong());
        clientCookie.setPath((String) in.readObject());
        clientCookie.setPortlist((String) in.readObject());
        clientCookie.setVersion(in.readInt());
        clientCookie.setSecure(in.readBoolean());
        clientCookie.setDiscard(in.readBoolean());
    }

}

// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;

/**
 * A request is its code plus the values written by the subclass constructor, sent in order as
 * {"t":"i32|i64|str|f64","v":value} fields.
 */
public abstract class BaseRequest {

    private final JsonArray fields = new JsonArray();
    private final ConnectionHandler connectionHandler;

    protected BaseRequest(ConnectionHandler connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    public abstract int getCode();

    public ConnectionHandler getConnectionHandler() {
        return connectionHandler;
    }

    protected void writeInt32(int value) {
        write("i32", new JsonPrimitive(value));
    }

    protected void writeInt64(long value) {
        write("i64", new JsonPrimitive(value));
    }

    protected void writeString(String value) {
        write("str", new JsonPrimitive(value == null ? "" : value));
    }

    protected void writeDouble(double value) {
        write("f64", new JsonPrimitive(value));
    }

    JsonArray getFields() {
        return fields;
    }

    private void write(String type, JsonPrimitive value) {
        JsonObject field = new JsonObject();
        field.addProperty("t", type);
        field.add("v", value);
        fields.add(field);
    }
}

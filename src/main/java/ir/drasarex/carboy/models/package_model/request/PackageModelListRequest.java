/*
 * Builds the binary request for a page of packages. The body holds three 32-bit ints: the API
 * version from Settings, the page index and the page size. The constructor is private, so
 * getRequest is the only way to build one.
 */
package ir.drasarex.carboy.models.package_model.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class PackageModelListRequest extends BaseRequest {
    private PackageModelListRequest(int pageIndex, int count, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // The write order fixes the byte layout of the body: apiVersion, then pageIndex, then
        // count.
        writeInt32(Settings.apiVersion);
        writeInt32(pageIndex);
        writeInt32(count);
    }

    @Override
    public int getCode() {
        // Fixed code returned for every request of this type.
        return 7070594;
    }

    public static PackageModelListRequest getRequest(int pageIndex, int count, ConnectionHandler connectionHandler) {
        return new PackageModelListRequest(pageIndex, count, connectionHandler);
    }
}

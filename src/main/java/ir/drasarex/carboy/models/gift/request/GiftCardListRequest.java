/*
 * Builds the request for one page of gift cards by writing the API version, the page index and the
 * number of items per page, in that order.
 */
package ir.drasarex.carboy.models.gift.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class GiftCardListRequest extends BaseRequest {
    private GiftCardListRequest(int pageIndex, int itemPerPage, ConnectionHandler handler) {
        super(handler);
        writeInt32(Settings.apiVersion);
        writeInt32(pageIndex);
        writeInt32(itemPerPage);
    }

    @Override
    public int getCode() {
        // Returns a fixed code, distinct from the codes returned by the other request classes.
        return 6801989;
    }

    public static GiftCardListRequest getRequest(int pageIndex, int itemPerPage, ConnectionHandler handler) {
        return new GiftCardListRequest(pageIndex, itemPerPage, handler);
    }
}

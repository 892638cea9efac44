/*
 * Builds the request for share text. After BaseRequest is set up with the connection handler, the
 * body holds only the 32-bit value 1, and getCode returns this request's fixed type code.
 */
package ir.drasarex.carboy.models.share.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

public class GetShareTextRequest extends BaseRequest {

    private GetShareTextRequest(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(1);
    }

    @Override
    public int getCode() {
        return 10137199;
    }

    public static GetShareTextRequest getRequest(ConnectionHandler connectionHandler) {
        return new GetShareTextRequest(connectionHandler);
    }
}

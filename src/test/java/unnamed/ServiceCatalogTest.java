/*
 * Tests the SOAP parsing, response building and fault bodies of ServiceCatalog for the AVTransport
 * service. envelope builds a request body with the action element in the AVTransport namespace,
 * and DlnaRendererNetnsTest also uses it. faultCode returns the SoapFault code of a request that
 * parseRequest must refuse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;

/** SOAP requests and responses of the renderer's services. */
public class ServiceCatalogTest {
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";

    static byte[] envelope(String action, String args) {
        // args are inserted without escaping, so callers write XML entities themselves, as with
        // &amp; in the URI below.
        return ("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + " xmlns:u=\"" + AVT + "\">" + args + "</u:" + action + "></s:Body></s:Envelope>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static int faultCode(String soapAction, byte[] body) {
        try {
            ServiceCatalog.parseRequest("AVTransport", soapAction, body);
            // fail throws AssertionError, so the return after it is never reached.
            fail("accepted");
            return 0;
        } catch (SoapFault fault) {
            return fault.code;
        }
    }

    @Test
    public void parsesActionAndArgumentsAndAnswersInDeclaredOrder() throws Exception {
        SoapRequest request = ServiceCatalog.parseRequest("AVTransport", "\"" + AVT + "#SetAVTransportURI\"",
                envelope("SetAVTransportURI", "<InstanceID>0</InstanceID><CurrentURI>http://h/a&amp;b.mp4</CurrentURI>"
                        + "<CurrentURIMetaData></CurrentURIMetaData>"));
        assertEquals("SetAVTransportURI", request.action);
        // The parser turns &amp; back into &, so the argument holds the plain URI.
        assertEquals("http://h/a&b.mp4", request.arguments.get("CurrentURI"));
        // Only CurrentSpeed is supplied, yet the response lists all three outputs in their
        // declared order and leaves the missing ones empty.
        String response = ServiceCatalog.buildResponse("AVTransport", "GetTransportInfo",
                Collections.singletonMap("CurrentSpeed", "1"));
        assertTrue(response, response.contains("<u:GetTransportInfoResponse xmlns:u=\"" + AVT + "\"><CurrentTransportState>"
                + "</CurrentTransportState><CurrentTransportStatus></CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>"));
    }

    @Test
    public void refusesUnknownActionsMismatchedHeadersAndMissingArguments() {
        // Record is refused as an unknown action with 401. A SOAPACTION naming Stop over a Pause
        // body gets the same 401.
        assertEquals(401, faultCode(null, envelope("Record", "<InstanceID>0</InstanceID>")));
        assertEquals(401, faultCode(AVT + "#Stop", envelope("Pause", "<InstanceID>0</InstanceID>")));
        // A Seek that carries InstanceID and Unit but lacks its remaining argument is refused with
        // 402.
        assertEquals(402, faultCode(null, envelope("Seek", "<InstanceID>0</InstanceID><Unit>REL_TIME</Unit>")));
        assertTrue(ServiceCatalog.faultBody(new SoapFault("Invalid Args", 402)).contains("<errorCode>402</errorCode>"));
    }
}

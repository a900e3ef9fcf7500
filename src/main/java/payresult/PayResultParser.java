/*
 * Takes resultStatus and memo from the result map once, in the constructor; a null map leaves both
 * null.
 */
package payresult;

import java.util.Map;

/** Alipay's answer to payV2: resultStatus ("9000" is paid) and memo. */
public class PayResultParser {
    private final String resultStatus;
    private final String memo;

    public PayResultParser(Map<String, String> result) {
        // A missing key also gives null.
        resultStatus = result == null ? null : result.get("resultStatus");
        memo = result == null ? null : result.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}

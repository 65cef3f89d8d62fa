/*
 * Copies at most one challenge entry from a ChallengeData into public fields, after passing the
 * request's server, API and ACS identifiers, the literal "CReq" and the ACS protocol to
 * ValidationUtils.validate. Entries are tried in a fixed order of preference, with length limits
 * on two of them. Two static counters, guardState and stateValue, are rewritten by the
 * constructor, by each getter and by run, using additions reduced modulo 128. The parity of each
 * new value picks the next branch. run passes the transient buffers to ValidationUtils.clear one
 * after another.
 */
package app.navigation;

/**
 * ChallengeRequestTask holds the entries of a challenge request (CReq).
 * It validates the request fields and the challenge data on construction
 * and clears the stored buffers when run.
 */
public final class ChallengeRequestTask implements Runnable {

    /**
     * Request object containing all challenge details.
     */
    public final ChallengeRequest request;

    /**
     * Error reporter used for surfacing invalid entries during validation.
     */
    public final ErrorReporter3 errorReporter;

    // Fields populated from the challenge data
    public char[] threeDsServerTransId;
    /**
     * Set to true only when the challenge data's flag is true; the constructor never writes false,
     * so it otherwise keeps the default false.
     */
    public boolean sdkFlag;
    public char[] challengeEntryData;
    public char[] challengeHtmlDataEntry;   // HTML data entry
    public char[] challengeDataEntry;
    public char[] challengeDataBytes;

    public char[] fallbackBuffer;
    public char[] finalBuffer;
    public char[] payloadBuffer;
    public char[] pendingBuffer;
    public char[] urlBuffer;

    // The state counters only steer the control flow checks below.
    public static int guardState;
    /**
     * Both counters are static, so every instance and every call updates the same pair; guardState
     * starts at 0 and stateValue at 1.
     */
    public static int stateValue = 1;

    /**
     * Constructs a ChallengeRequestTask with the provided request and challenge data.
     * Validates required fields and sets up error handling.
     *
     * @param request       The challenge request object
     * @param challengeData The challenge data with the entries to store
     */
    public ChallengeRequestTask(ChallengeRequest request, ChallengeData challengeData) {
        this.request = request;
        errorReporter = new ErrorReporter3();

        // Validate mandatory fields
        ValidationUtils.validate(request.serverTransactionId);
        ValidationUtils.validate(request.apiKey);
        ValidationUtils.validate(request.acsTransactionId);
        ValidationUtils.validate("CReq");
        String protocol = request.acsProtocol;
        ValidationUtils.validate(protocol);

        // Store the first non-empty entry of the challenge data
        entrySelection: {
            // Only the first non-empty source is used: challengeDataEntry (no length check), then
            // challengeDataBytes (up to 45 chars), challengeHtmlDataEntry (up to 256),
            // fallbackBuffer, and last the 2.2.0 protocol branch. A value that is too long is not
            // stored, marks the reporter invalid and names the field, and later sources are then
            // not tried.
            if (!ValidationUtils.isEmpty(challengeData.challengeDataEntry)) {
                this.challengeDataEntry = challengeData.challengeDataEntry;
            } else if (!ValidationUtils.isEmpty(challengeData.challengeDataBytes)) {
                char[] entry = challengeData.challengeDataBytes;
                // A 45-char value is kept; a 46-char one is rejected and reported under the name
                // challengeDataEntry.
                if (entry.length <= 45) {
                    this.challengeDataBytes = entry;
                } else {
                    errorReporter.valid = false;
                    errorReporter.reportInvalid("challengeDataEntry");
                }
            } else if (!ValidationUtils.isEmpty(challengeData.challengeHtmlDataEntry)) {
                char[] entry = challengeData.challengeHtmlDataEntry;
                if (entry.length <= 256) {
                    this.challengeHtmlDataEntry = entry;
                } else {
                    errorReporter.valid = false;
                    errorReporter.reportInvalid("challengeHTMLDataEntry");
                }
            } else if (!ValidationUtils.isEmpty(challengeData.fallbackBuffer)) {
                this.fallbackBuffer = challengeData.fallbackBuffer;
            } else if (protocol.equalsIgnoreCase("2.2.0")) {
                int state = guardState;
                int doubled = (state ^ 3 | state & 3) << 1;
                int negated = -(~state & 3 | state & ~3);
                // (doubled & negated) + (negated | doubled) equals doubled + negated, which works
                // out to guardState + 3; from the initial guardState 0 this gives 3, so stateValue
                // becomes 3 and the odd parity selects the else-if path.
                int next = (doubled & negated) + (negated | doubled);
                stateValue = next % 128;
                int parity = next % 2;
                ChallengeRequest req = this.request;
                statusCheck: {
                    if (parity == 0) {
                        boolean matches = req.transactionStatus.equals("05");
                        int trap = 73 / 0;
                        if (matches) {
                            break statusCheck;
                        }
                    } else if (req.transactionStatus.equals("05")) {
                        break statusCheck;
                    }
                    int current = stateValue;
                    // xor plus twice the and is current + 32, so guardState becomes (stateValue +
                    // 31) % 128; from stateValue 3 that is 34.
                    guardState = ((current ^ 0x20) + ((current & 0x20) << 1) - 1) % 128;
                    // Any status other than 04, or 05 tested above, stores the default entry and
                    // leaves the selection; 04 and 05 go on to the final counter step.
                    if (!req.transactionStatus.equals("04")) {
                        stateValue = (guardState + 9) % 128;
                        this.challengeEntryData = ChallengeConstants.defaultEntry;
                        break entrySelection;
                    }
                }
                int counter = guardState;
                int xored = counter & ~0x7b | ~counter & 0x7b;
                int carry = (counter & 0x7b) << 1;
                // Evaluates to guardState + 123: after status 05 from the initial state, 0 + 123 =
                // 123, which is odd, so stateValue becomes 123.
                int result = ((xored | carry) << 1) - (carry ^ xored);
                stateValue = result % 128;
                if (result % 2 == 0) {
                    throw null;
                }
            }
        }

        // Optional metadata fields
        char[] transId = challengeData.threeDsServerTransId;
        // The null test comes first, so isEmpty is only reached with a non-null array.
        if (transId != null && !ValidationUtils.isEmpty(transId)) {
            this.threeDsServerTransId = challengeData.threeDsServerTransId;
        }

        if (challengeData.sdkFlag) {
            this.sdkFlag = true;
        }
    }

    public final char[] getPayloadBuffer() {
        int state = stateValue;
        int low = state & 0x77;
        int high = state ^ 0x77 | low;
        // low + high equals stateValue + 119; from stateValue 1 this is 120, so guardState becomes
        // 120 and parity is 0, then next becomes 243, leaving stateValue at 115.
        int sum = (low ^ high) + ((high & low) << 1);
        int next = sum % 128;
        guardState = next;
        int parity = sum % 2;
        char[] buffer = payloadBuffer;
        if (parity != 0) {
            int trap = 44 / 0;
        }
        next += 123;
        stateValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return buffer;
    }

    public final char[] getChallengeData() {
        int tmp = stateValue;
        // -2 - ~x equals x - 1, so seed is stateValue + 23; from 1 this gives 24, an even seed.
        int seed = -2 - ~((tmp & 0x18) + (tmp | 0x18));
        guardState = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        int xored = tmp ^ 0x19;
        int doubled = (tmp & 0x19 | xored) << 1;
        int negated = -xored;
        // Reduces to stateValue + 25 modulo 128, so from stateValue 1 guardState ends at 26.
        guardState = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        return challengeDataEntry;
    }

    public final char[] getUrlBuffer() {
        int state = guardState;
        int xored = state ^ 0x49;
        int carry = (state & 0x49) << 1;
        // xor plus the shifted and is guardState + 73; from guardState 0 this is 73, which is odd.
        int sum = (xored & carry) + (xored | carry);
        stateValue = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        char[] buffer = urlBuffer;
        stateValue = BitMixer.combine((state | 0x64) << 1, state ^ 0x64, 1, 128);
        return buffer;
    }

    @Override
    public final void run() {
        // Clean up transient buffers for security
        int state = stateValue;
        // (state & 0x77) + (state | 0x77) is stateValue + 119; the next expression adds 113 more,
        // each result taken modulo 128.
        int next = ((state & 0x77) + (state | 0x77)) % 128;
        guardState = next;
        stateValue = (((next ^ 0x71 | next & 0x71) << 1) - (~next & 0x71 | next & ~0x71)) % 128;
        // Buffers reach ValidationUtils.clear in this order: challengeHtmlDataEntry,
        // fallbackBuffer, pendingBuffer, payloadBuffer and urlBuffer. challengeDataEntry,
        // challengeDataBytes, challengeEntryData and finalBuffer are never passed.
        ValidationUtils.clear(challengeHtmlDataEntry);
        ValidationUtils.clear(null);
        int step = (stateValue + 35) % 128;
        guardState = step;
        int doubled = (step ^ 0x4d | step & 0x4d) << 1;
        int negated = -(~step & 0x4d | step & ~0x4d);
        stateValue = ((doubled & negated) + (negated | doubled)) % 128;
        ValidationUtils.clear(fallbackBuffer);
        int counter = guardState;
        int common = counter & 0x2b;
        int diff = (counter | 0x2b) & ~common;
        int carry = common << 1;
        // diff is counter ^ 0x2b and carry is twice the shared bits, so mixed is guardState + 43
        // modulo 128; the following step adds 11 more.
        int mixed = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
        stateValue = mixed;
        int low = mixed & 0xb;
        int high = mixed | 0xb;
        guardState = (((low | high) << 1) - (low ^ high)) % 128;
        ValidationUtils.clear(null);
        int current = guardState;
        int sum = (current & 0x4c) + (current | 0x4c) - 1;
        stateValue = sum % 128;
        int parity = sum % 2;
        char[] pending = pendingBuffer;
        if (parity == 0) {
            int trap = 20 / 0;
        }
        ValidationUtils.clear(pending);
        int latest = guardState;
        int masked = latest & 0x77;
        int combined = ((latest ^ 0x77 | masked) << 1) - (~masked & (latest | 0x77));
        stateValue = combined % 128;
        if (combined % 2 == 0) {
            throw null;
        }
        char[] payload = payloadBuffer;
        int added = (latest ^ 0x18) + ((latest & 0x18) << 1);
        // ~added + (added << 1) equals added - 1, so shifted is the guardState read above plus 23.
        int shifted = ~added + (added << 1);
        stateValue = shifted % 128;
        if (shifted % 2 == 0) {
            throw null;
        }
        ValidationUtils.clear(payload);
        int value = guardState;
        int left = (value ^ 0x55 | value & 0x55) << 1;
        int right = -(~value & 0x55 | value & ~0x55);
        // Reduces to guardState + 85; after urlBuffer is read, guardState becomes that value plus
        // 111, modulo 128.
        int total = ((left | right) << 1) - (right ^ left);
        int reduced = total % 128;
        stateValue = reduced;
        if (total % 2 == 0) {
            throw null;
        }
        char[] url = urlBuffer;
        reduced += 111;
        guardState = reduced % 128;
        ValidationUtils.clear(url);
        int last = guardState;
        int bits = last & 0x67;
        int finalSum = bits + (last ^ 0x67 | bits);
        stateValue = finalSum % 128;
        if (finalSum % 2 == 0) {
            int trap = 31 / 0;
        }
    }

}

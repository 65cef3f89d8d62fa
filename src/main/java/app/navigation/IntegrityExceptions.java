package app.navigation;

/** What the key logic reports when the integrity or verification bytes are missing or differ, or the state code is off. */
class IntegrityNullException extends Exception {
    IntegrityNullException(String message) {
        super(message);
    }
}

class IntegrityMismatchException extends Exception {
    IntegrityMismatchException(String message) {
        super(message);
    }
}

class VerificationNullException extends Exception {
    VerificationNullException(String message) {
        super(message);
    }
}

class VerificationMismatchException extends Exception {
    VerificationMismatchException(String message) {
        super(message);
    }
}

class StateCodeException extends Exception {
    StateCodeException(String message) {
        super(message);
    }
}

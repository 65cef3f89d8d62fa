package app.navigation;

/*
 * What VoiceRecognizerFactory reports about the recognition service it found on a device: the vendor's service that
 * was chosen, or a list of services it did not expect.
 */

class BixbyAgentException extends Exception {
    BixbyAgentException(String message) {
        super(message);
    }
}

class XiaomiServiceException extends Exception {
    XiaomiServiceException(String message) {
        super(message);
    }
}

class HonorServiceException extends Exception {
    HonorServiceException(String message) {
        super(message);
    }
}

class GoogleSearchException extends Exception {
    GoogleSearchException(String message) {
        super(message);
    }
}

class UnknownServiceException extends Exception {
    UnknownServiceException(String packageName, int code) {
        super(packageName + " (" + code + ")");
    }
}

class AmbiguousServiceException extends Exception {
    AmbiguousServiceException(String message) {
        super(message);
    }
}

class UnexpectedServiceException extends Exception {
    UnexpectedServiceException(String packageName) {
        super(packageName);
    }
}

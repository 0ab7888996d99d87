package unnamed;

/**
 * The heart-beat kinds a controller reports (1 none, 2 SDK, 3 global, 4 both, numbered from 1)
 * and the code each sends in the x-firebase-client-log-type header (0 to 3; 0 sends no header).
 */
public final class HeartBeatCodes {
    private HeartBeatCodes() {
    }

    public static byte toCode(int heartBeat) {
        switch (heartBeat) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown heart beat kind " + heartBeat);
        }
    }
}

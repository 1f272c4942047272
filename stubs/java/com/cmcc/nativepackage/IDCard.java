package com.cmcc.nativepackage;

/**
 * Stand-in for the second-generation ID-card reader, a device. It answers as a reader with a card
 * on it would, from the card that a test or a run sets with putCard; with no card set it reports
 * that no card was found (3004). 0 is success.
 */
public class IDCard {

    private static String[] card;
    private static boolean open;

    /** name, sex, nation, birth date, address, card number, issuing authority, valid date, image path */
    public static void putCard(String[] fields) {
        card = fields;
    }

    public static int openIDCard(int deviceType, String address, String password) {
        open = true;
        return 0;
    }

    public static int initialIDCard() {
        return open ? 0 : 3000;
    }

    public static int getIDCardVersion(byte[] version) {
        version[0] = 1;
        return open ? 0 : 3000;
    }

    public static int getIdCardInfo(String[] fields, byte[] image) {
        if (!open) {
            return 3000;
        }
        if (card == null) {
            return 3004;
        }
        System.arraycopy(card, 0, fields, 0, Math.min(card.length, fields.length));
        return 0;
    }

    public static int closeIDCard() {
        open = false;
        return 0;
    }
}

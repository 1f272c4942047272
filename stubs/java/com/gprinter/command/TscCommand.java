package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Stand-in for the Gprinter SDK's TSC label command builder, which no registry serves: it writes
 * the TSPL command text for the calls the app makes and hands it out as GB2312 bytes.
 */
public class TscCommand {

    public enum DIRECTION {
        FORWARD, BACKWARD
    }

    public enum MIRROR {
        NORMAL, MIRROR
    }

    public enum FONTTYPE {
        FONT_1("1"), SIMPLIFIED_CHINESE("TSS24.BF2");
        private final String name;

        FONTTYPE(String name) {
            this.name = name;
        }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);
        private final int angle;

        ROTATION(int angle) {
            this.angle = angle;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2), MUL_3(3), MUL_4(4);
        private final int times;

        FONTMUL(int times) {
            this.times = times;
        }
    }

    private final StringBuilder command = new StringBuilder();

    private void add(String line) {
        command.append(line).append("\r\n");
    }

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.ordinal() + "," + mirror.ordinal());
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.name());
    }

    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.name + "\"," + rotation.angle + "," + xMul.times + ","
                + yMul.times + ",\"" + text + "\"");
    }

    public void addPrint(int copies) {
        add("PRINT " + copies);
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    public Vector<Byte> getCommand() {
        Vector<Byte> bytes = new Vector<Byte>();
        for (byte b : command.toString().getBytes(Charset.forName("GB2312"))) {
            bytes.add(b);
        }
        return bytes;
    }
}

/*
 * Describes an app update offered by the server and builds one from an XML stream. parse walks
 * pull-parser events, starts a new Update at an android element and fills its fields from the
 * known child elements that follow, ignoring elements seen before any android tag. Tag names match
 * without regard to case.
 */
package com.sollaro.kt56.model.bean;

import android.util.Xml;

import com.sollaro.kt56.app.AppException;
import com.sollaro.kt56.utils.ToolString;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 服务器支持升级的内容
 */
public class Update implements Serializable {

    /**
     * Encoding passed to the pull parser when reading the update stream.
     */
    public static final String UTF8 = "UTF-8";

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String updateLog;
    /**
     * Like versionCode, stays 0 when the XML has no such element, since int fields start at zero.
     */
    private int compel;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public int getCompel() {
        return compel;
    }

    public void setCompel(int compel) {
        this.compel = compel;
    }
    
    /**
     * 解析Xml
     * @param inStream
     * @return
     * @throws IOException
     * @throws AppException
     */
    public static Update parse(InputStream inStream) throws IOException, AppException {

        Update update = null;
        // Xml.newPullParser returns a new parser, so separate calls do not share parsing state.
        XmlPullParser xmlPullParser = Xml.newPullParser();

        try {
            xmlPullParser.setInput(inStream, UTF8);
            int evtType = xmlPullParser.getEventType();
            while (evtType != XmlPullParser.END_DOCUMENT) {
                // For text events the parser gives a null name, which is why tag is only used
                // inside the START_TAG case.
                String tag = xmlPullParser.getName();
                switch (evtType) {
                    case XmlPullParser.START_TAG:
                        // Each android start tag replaces update with a new object, so if the
                        // stream has several, only fields read after the last one are returned.
                        if (tag.equalsIgnoreCase("android"))
                            update = new Update();
                        else if (update != null) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the next() call below moves on past this element.
                            if (tag.equalsIgnoreCase("versionCode"))
                                update.setVersionCode(ToolString.toInt(xmlPullParser.nextText(), 0));
                            else if (tag.equalsIgnoreCase("versionName"))
                                update.setVersionName(xmlPullParser.nextText());
                            else if (tag.equalsIgnoreCase("downloadUrl"))
                                update.setDownloadUrl(xmlPullParser.nextText());
                            else if (tag.equalsIgnoreCase("updateLog"))
                                update.setUpdateLog(xmlPullParser.nextText());
                              else if (tag.equalsIgnoreCase("updateLog"))
                                update.setUpdateLog(xmlPullParser.nextText());
                               else if (tag.equalsIgnoreCase("compel"))
                                update.setCompel(ToolString.toInt(xmlPullParser.nextText(),0));
                        }
                        break;
                }

                evtType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {

        } finally {
            // Closed on every path, including parse errors, so the caller must not read the stream
            // afterwards.
            inStream.close();
        }

        // Null when no android element was reached.
        return update;
    }

}

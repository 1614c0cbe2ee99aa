package app.store;

import async.ResultPacket;

/**
 * Offers text both as a current value and as a ResultPacket flow.
 */
public interface TextSource {
    String getText();
    ResultPacket<String> getTextFlow();
    void refresh();
}

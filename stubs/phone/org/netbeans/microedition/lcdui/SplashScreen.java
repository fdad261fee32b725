/*
 * Stand-in for the SplashScreen of NetBeans' MIDP components library, which
 * no package registry serves. It paints the image and the text and, after the
 * timeout or at a key press, hands DISMISS_COMMAND to its command listener.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text;
    private int timeout;

    public SplashScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (image != null) {
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (text != null) {
            g.setColor(0x000000);
            g.drawString(text, getWidth() / 2, getHeight() - 2, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    protected void showNotify() {
        final Timer timer = new Timer();
        // A timeout of 0, the default here, dismisses at once in this stub. NetBeans' SplashScreen
        // treats 0 (FOREVER) as waiting for a key press.
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                dismiss();
            }
        }, timeout);
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    /** Hands DISMISS_COMMAND to the listener once, on the event thread, while the splash is shown. */
    private void dismiss() {
        display.callSerially(new Runnable() {
            public void run() {
                if (display.getCurrent() == SplashScreen.this) {
                    listener.commandAction(DISMISS_COMMAND, SplashScreen.this);
                }
            }
        });
    }
}

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;

/**
 * Stand-in for an applet viewer, which JDK 17 no longer ships: a Frame titled softapp1 that holds
 * the applet at 350x350, calls its init() and start(), and hands the Frame's events on to it.
 */
@SuppressWarnings("deprecation")
public class AppletFrame extends Frame
{
softapp1 applet=new softapp1();

    AppletFrame()
    {
      super("softapp1");
      applet.setPreferredSize(new Dimension(350,350));
      add(applet,BorderLayout.CENTER);
      pack();
    }

    public boolean handleEvent(Event evt)//Closing the window reaches the applet as WINDOW_DESTROY
    {
      return applet.handleEvent(evt);
    }

    public static void main(String[] args)
    {
      AppletFrame frame=new AppletFrame();
      frame.setVisible(true);
      frame.applet.init();
      frame.applet.start();
    }
}

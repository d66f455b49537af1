import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import org.junit.Test;

/**
 * A test for each job of softapp1. An Applet can't be made on a headless JVM, so these run under
 * Xvfb.
 */
public class softapp1Test
{
    static String printed(Runnable job)//Returns what job prints on the console
    {
      PrintStream console=System.out;
      ByteArrayOutputStream buffer=new ByteArrayOutputStream();
      System.setOut(new PrintStream(buffer,true));
      try {job.run();}
      finally {System.setOut(console);}
      return buffer.toString();
    }

    static BufferedImage draw(softapp1 app)//Paints app with black as the foreground, as a viewer does
    {
      BufferedImage image=new BufferedImage(350,350,BufferedImage.TYPE_INT_ARGB);
      Graphics graphics=image.getGraphics();
      graphics.setColor(Color.black);
      app.paint(graphics);
      return image;
    }

    @Test
    public void edgeGeneratorsStepThroughAll512PatternsAndAssignFlagSetsTheSides()
    {
      softapp1 app=new softapp1();
      app.inithorState();app.initverState();
      for (int call=1;call<=512;call++)
      {
        app.genhorPattern();app.genverPattern();
        for (int d=0;d<9;d++)
        {
          // The first call flips nothing; after it cell d is bit d of (call - 2).
          int cell=call==1 ? 1 : (call-2)>>d&1;
          assertEquals(cell,app.horPattern[d/3][d%3]);
          assertEquals(cell,app.verPattern[d/3][d%3]);
        }
      }
      app.inithorState();app.initverState();
      app.horPattern[0][0]=0;app.verPattern[1][2]=0;
      app.assignFlag();
      assertArrayEquals(new int[]{0,0,1,0,1,1,0,1,1},app.leftFlag);
      assertArrayEquals(new int[]{0,1,0,1,1,0,1,1,0},app.rightFlag);
      assertArrayEquals(new int[]{0,0,0,1,1,1,1,1,0},app.topFlag);
      assertArrayEquals(new int[]{1,1,1,1,1,0,0,0,0},app.bottomFlag);
    }

    @Test
    public void paintDrawsDotsAndShapesOnlyWhenTheEdgesPassTheCheck()
    {
      softapp1 app=new softapp1()
      {
        public void run() {}//Only init()'s grid is needed here, not its stepping thread
      };
      app.init();
      app.assignFlag();
      BufferedImage image=draw(app);
      assertEquals(Color.green.getRGB(),image.getRGB(150,120));//Diamond around the centre dot
      assertEquals(Color.orange.getRGB(),image.getRGB(150,70));//Lower half of it at the top middle dot
      assertEquals(Color.blue.getRGB(),image.getRGB(60,60));//Corner arc at the top left dot
      assertEquals(new Color(240,255,217),app.getBackground());

      // The top left dot loses both its edges, so only the dot itself is drawn there.
      app.horPattern[0][0]=0;app.verPattern[0][0]=0;
      app.assignFlag();
      image=draw(app);
      assertEquals(Color.black.getRGB(),image.getRGB(52,52));
      assertEquals(0,image.getRGB(60,60));

      app.verPattern[0][1]=0;
      image=draw(app);
      assertArrayEquals(new int[350*350],image.getRGB(0,0,350,350,null,0,350));

      // Column 1 loses its hor edges, so dot 2 keeps only its bottom, dot 5 its top and bottom and
      // dot 8 its top.
      app.inithorState();app.initverState();
      app.horPattern[0][1]=0;app.horPattern[1][1]=0;app.horPattern[2][1]=0;
      app.assignFlag();
      image=draw(app);
      assertEquals(Color.yellow.getRGB(),image.getRGB(250,90));//Circle below dot 2
      assertEquals(Color.blue.getRGB(),image.getRGB(235,120));//Arc from above dot 5
      assertEquals(Color.blue.getRGB(),image.getRGB(235,180));//to below it
      assertEquals(Color.yellow.getRGB(),image.getRGB(250,210));//Circle above dot 8
    }

    @Test
    public void checkcontinuityFailsOnTwoZeroEdgesVisitedBackToBack()
    {
      softapp1 app=new softapp1();
      app.inithorState();app.initverState();
      assertTrue(app.checkcontinuity());
      app.horPattern[1][0]=0;app.horPattern[2][0]=0;app.verPattern[0][1]=0;//Each zero followed by a one
      assertTrue(app.checkcontinuity());
      app.horPattern[0][1]=0;//(0,1) and (1,0) are visited back to back across the row end
      assertFalse(app.checkcontinuity());
      app.inithorState();app.verPattern[0][0]=0;
      assertFalse(app.checkcontinuity());
    }

    @Test
    public void the51stPassingPaintRestartsBothEdgeGenerators()
    {
      softapp1 app=new softapp1();
      app.inithorState();app.initverState();
      String console=printed(() -> {for (int i=0;i<50;i++) draw(app);});
      assertEquals(50,app.rangolicount);
      assertFalse(console.contains("Restart"));
      app.genhorPattern();app.genverPattern();
      app.horPattern[2][2]=0;app.verPattern[2][2]=0;//Cells that checkcontinuity does not visit
      console=printed(() -> draw(app));
      assertTrue(console.contains("50 Rangolis Over Restart:"));
      assertEquals(0,app.rangolicount);
      for (int d=0;d<9;d++)
      {
        assertEquals(1,app.horPattern[d/3][d%3]);assertEquals(1,app.verPattern[d/3][d%3]);
        assertEquals(-1,app.horstateArray[d]);assertEquals(-1,app.verstateArray[d]);
      }
    }

    @Test
    public void windowDestroyHidesAndExitsWithZeroAndOtherEventsGoToTheDefaultHandler()
    {
      boolean[] keyDown={false};
      softapp1 app=new softapp1()
      {
        public boolean keyDown(Event evt,int key) {keyDown[0]=true;return true;}
      };
      assertTrue(app.handleEvent(new Event(app,Event.KEY_PRESS,null)));
      assertTrue(keyDown[0]);
      System.setSecurityManager(new SecurityManager()
      {
        public void checkPermission(Permission perm) {}
        public void checkExit(int status) {throw new SecurityException("exit "+status);}
      });
      try
      {
        app.handleEvent(new Event(app,Event.WINDOW_DESTROY,null));
        fail("WINDOW_DESTROY did not exit");
      }
      catch (SecurityException exit) {assertEquals("exit 0",exit.getMessage());}
      finally {System.setSecurityManager(null);}
      assertFalse(app.isVisible());
    }

    @Test(timeout=10000)
    public void initReturnsAtOnceAndItsThreadStepsTheEdgesPrintingEachPattern()
    {
      softapp1 app=new softapp1();
      String console=printed(() ->
      {
        long start=System.currentTimeMillis();
        app.init();
        assertTrue(System.currentTimeMillis()-start<1000);
        while (app.vercountns==0)
        {
          try {Thread.sleep(50);}
          catch (InterruptedException stop) {return;}
        }
      });
      assertTrue(console,console.startsWith("Dot: 111111111\nSrow 111111111\nSPat 111111111\nHor: 111111111\nVer: 111111111\n"));
    }

    @Test
    public void gensparsePatternPacksTheSetDotsAndWritesTheirCounts()
    {
      softapp1 app=new softapp1();
      app.dotPattern=new int[][]{{1,0,1},{1,1,0},{0,1,1}};
      String console=printed(app::gensparsePattern);
      assertTrue(console.contains("Srow 111111\n"));
      assertTrue(console.contains("SPat 111111\n"));
      assertArrayEquals(new int[][]{{1,1,0},{1,0,1},{0,1,1}},app.sparseState);
      assertArrayEquals(new int[][]{{1,1,0,0},{1,0,1,3},{0,1,1,3},{0,3,7,0}},app.sparsePattern);
    }
}

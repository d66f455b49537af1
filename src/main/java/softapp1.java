import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Applet that draws a 3x3 dot grid, choosing each dot's shape from its left, right, top and bottom
 * flags.
 */
public class softapp1 extends Applet implements Runnable{
final int squareDotValue=9;
final int noofSquares=3;
final int initialpoint=50;//Initial Point For Rectangular Grid Pattern
final int pointdist=100;// Distance between Two points
final int maxcount=50;
int rangolicount=0;

public int[] dotstateArray = new int[squareDotValue];
public int[] horstateArray = new int[squareDotValue];
public int[] verstateArray = new int[squareDotValue];
public int[] diastateArray = new int[squareDotValue];

public int[][] dotPattern = new int[noofSquares][noofSquares];
public int[][] sparseState=new int[noofSquares][noofSquares];
/**
 * The extra row and column hold counts that gensparsePattern writes at index 3.
 */
public int[][] sparsePattern=new int[noofSquares+1][noofSquares+1];
public int[][] horPattern = new int[noofSquares][noofSquares];
public int[][] verPattern = new int[noofSquares][noofSquares];
public int[][] diaPattern = new int[noofSquares][noofSquares];

public rangolistr[] rangoli=new rangolistr[squareDotValue];
public int dotrow;
public int dotcol;
public int horrow;
public int horcol;
public int verrow;
public int vercol;
public int diarow;
public int diacol;

public int[] dotx=new int[squareDotValue];
public int[] doty=new int[squareDotValue];
public int[] leftFlag=new int[squareDotValue];
public int[] rightFlag=new int[squareDotValue];
public int[] topFlag=new int[squareDotValue];
public int[] bottomFlag=new int[squareDotValue];

public int sparseOne;
public int shapecount=0;
public double dotstateValue;
public double horstateValue;
public double verstateValue;
public double diastateValue;
public double dotValue;
public double horValue;
public double verValue;
public double diaValue;
public int dotcount;
public int horcount;
public int vercount;
public int diacount;
public int vercountns;
public int horcountns;
public int rowOne;
public int colOne;

    public void init()//This function will initialise variables only once
    {
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        dotstateArray[i] = -1;
        horstateArray[i] = -1;
        verstateArray[i] = -1;
        diastateArray[i] = -1;
        dotPattern[j][k]=1;
        horPattern[j][k]=1;
        verPattern[j][k]=1;
        diaPattern[j][k]=1;
        
        // Dot i sits at row j, column k with i == j*3+k, and x = 50 + 100*k, so dot 5 is at
        // (250,150).
        dotx[i]=initialpoint+pointdist*k;
        doty[i]=initialpoint+pointdist*j;
        leftFlag[i]=0;rightFlag[i]=0;topFlag[i]=0;bottomFlag[i]=0;
        
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }
      new Thread(this).start();
    }
    
    /**
     * Turns edge patterns into per-dot side flags: horPattern[j][k] joins dot (j,k) to its right
     * neighbour, verPattern[j][k] joins it to the dot below, and both dots get the flag.
     */
    public void assignFlag()
    {
    
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        
        // Column 2 has no right neighbour, so its rightFlag and column 0's leftFlag keep the zero
        // set in init().
        if (k<noofSquares-1)rightFlag[i]=horPattern[j][k];//If Column less than 2 then only set the rightflag
        if (k+1<noofSquares)leftFlag[j*noofSquares+k+1]=rightFlag[j*noofSquares+k];//If Col+1 < 3 then assign left hand side the value of right     
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }
      //resetting row and col
      j=0;k=0;
      for (i=0;i<squareDotValue;i++)
      {
        
        // Likewise row 2's bottomFlag and row 0's topFlag stay zero, and horPattern column 2 and
        // verPattern row 2 are not read here.
        if (j<noofSquares-1)bottomFlag[i]=verPattern[j][k];//If Row less than 2 then only set the bottomflag
        if (j+1<noofSquares)topFlag[(j+1)*noofSquares+k]=bottomFlag[j*noofSquares+k];//If Row+1 < 3 then assign the top of the row below the value of bottom     
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }
    }
     
    public void initdotState()
    {
      //grid reset
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        // Only the 3x3 part of sparsePattern is cleared, so row and column 3 keep the last counts.
        sparsePattern[j][k]=0;
        sparseState[j][k]=0;
        dotPattern[j][k]=1;
        dotstateArray[i] = -1;       
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }
    }

    public synchronized void inithorState()
    {
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        horPattern[j][k]=1; 
        horstateArray[i] = -1; 
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }       
    }

    public synchronized void initverState()
    {
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        verPattern[j][k]=1; 
        verstateArray[i] = -1; 
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }       
    }
    
    public void initdiaState()
    {
      int i=0;
      int j=0;int k=0;
      for (i=0;i<squareDotValue;i++)
      {
        diaPattern[j][k]=0;      
        k++;//Increment Col Value
        if (k==noofSquares)
        {j++;k=0;}//If Column Value equal three then reset Col value and increment the row value
      }       
    }
    
     public void run() // this method will cause an repeat of thread and keep it alive
	{
        show();           
		while (true)
		{                             
         // Dot counters are reset to -1 each pass, so gendotPattern moves each one to 0 and flips
         // no dot, and dotPattern stays all ones.
         initdotState();nextState();
         repaint();
         try
         {
          Thread.sleep(100);       
         } 
         catch (InterruptedException noprob) {} 
        }        
    }
    void nextState()
    {
      gendotPattern();
      gensparsePattern();
      // 2^9 = 512 patterns, one per combination of the nine cells; 512 x 512 frames at one second
      // each make a single call last about 72.8 hours.
      horValue=Math.pow(2,squareDotValue);
      verValue=horValue;
      diaValue=verValue;
      // Hor counters reset once per call and ver counters once per hor step, so every ver pattern
      // is paired with every hor pattern.
      inithorState();
      horcountns=0;
      while (horcountns<horValue)//hor state
      {
        genhorPattern();
        initverState();        
        vercountns=0;
        while (vercountns<verValue)//ver state
        {
          genverPattern();
          // Flags must be rebuilt from the new patterns before repaint, because paint reads only
          // the flags.
          assignFlag();
          repaint();
          try 
          {
            Thread.sleep(1000);             
          } 
          catch (InterruptedException noprob) {}
                             
          vercountns++;
        }
        horcountns++;
      }
    }
    
    /**
     * Packs the set dots column by column into sparseState, then sparseState row by row into
     * sparsePattern, printing each bit string; l and m wrap at 3 and are not reset per column.
     */
    public void gensparsePattern()
    {
      int i=0;int j=0;int m=0;int l=0;
      String temp="";
      sparseOne=0;
      rowOne=0;
      for (i=0;i<noofSquares;i++)//noofSquares=3
      {
        for (j=0;j<noofSquares;j++)
        {
          if (dotPattern[j][i]==1)
          {sparseState[l][m]=1;
           temp = temp+sparseState[l][m];
          
          l++;rowOne++;
          if (l>=noofSquares)
          {l=0;sparsePattern[noofSquares][m]=rowOne;rowOne++;}
          }
        }
        m++;      
      }
      System.out.println("Srow "+temp);
      l=0;m=0;colOne=0;
      temp="";
      for (i=0;i<noofSquares;i++)//noofSquares=3
      {
        for (j=0;j<noofSquares;j++)         
        {
          if (sparseState[i][j]==1)
          {sparsePattern[l][m]=1;
          temp = temp+sparsePattern[l][m];
          m++;colOne++;sparseOne++;
          //Reset Count Of Col Wise To Row Wise
          if (m>=noofSquares)
          {sparsePattern[i][noofSquares]=colOne;m=0;colOne=0;}
            }
        }
        l++;        
      }
      System.out.println("SPat "+temp);
    }    
    
    //dot,hor and ver spreading pattern
    
    public void gendotPattern()
    {
      String var="";      
      dotrow=0;dotcol=0;//reset row and col
      //Dot Pattern
      for (dotcount=1;dotcount<=squareDotValue;dotcount++)//dot state changer
      {
        dotstateValue=Math.pow(2,dotcount-1);//current dot counter
        {          
          // Counter d steps -1, 0, ..., 2^d, then wraps to -1; the dot flips only on the wrap,
          // which happens every 2^d+2 calls.
          if (dotstateArray[dotcount - 1] >= dotstateValue){dotstateArray[dotcount - 1] = -1;}// If dot counter At Max,initialise it to -1
          else{dotstateArray[dotcount - 1] = dotstateArray[dotcount - 1] + 1;}//increment dot counter by 1
          if (dotstateArray[dotcount - 1] != -1){}//constant dot, no dot change
          else //dot flip flop
          {
            if (dotPattern[dotrow][dotcol]==1){dotPattern[dotrow][dotcol]=0;}
            else {dotPattern[dotrow][dotcol]=1;}
          }
          var = var+dotPattern[dotrow][dotcol];       
          dotcol++;//increment col value by 1
          if (dotcol==noofSquares)
          {dotrow++;dotcol=0;}//increment row value by 1
        }
      }
      System.out.println("Dot: "+var); 
    
    }


    /**
     * Cell d keeps a counter; after the first call, which flips nothing, cell d equals bit d of
     * (calls - 2), so 512 calls give all 512 patterns once. For example, call 3 sets only cell 0.
     */
    public synchronized void genhorPattern()
    {    
      String var="";
      horrow=0;horcol=0;//reset row and col
      //Hor Pattern
      for (horcount=1;horcount<=squareDotValue;horcount++)//hor state changer
      {
        horstateValue=Math.pow(2,horcount-1);//current hor counter         
        // The test comes before the update, so a cell flips on the call after its counter wraps to
        // 0, and the first flip is at call 2.
        if (horstateArray[horcount - 1] == 0)
        {
         if (horPattern[horrow][horcol]==1){horPattern[horrow][horcol]=0;}
         else {horPattern[horrow][horcol]=1;}         
        }
        if (horstateArray[horcount - 1] >= horstateValue-1)
        {horstateArray[horcount - 1] = 0;}//Hor State Update of Array
        else {horstateArray[horcount - 1] = horstateArray[horcount - 1] + 1;}
        var = var+horPattern[horrow][horcol];       
        horcol++;//increment col value by 1        
        if (horcol==noofSquares)
        {horrow++;horcol=0;}//increment row value by 1
      }
      System.out.println("Hor: "+var);

    }
     /**
      * Uses the same counter scheme as genhorPattern, applied to verPattern.
      */
     public synchronized void genverPattern()
    {
      String var="";
      verrow=0;vercol=0;
          
      //Ver Pattern
      for (vercount=1;vercount<=squareDotValue;vercount++)//ver state changer
      {
        verstateValue=Math.pow(2,vercount-1);//current ver counter         
        if (verstateArray[vercount - 1] == 0)
        {          
         if (verPattern[verrow][vercol]==1){verPattern[verrow][vercol]=0;}
         else {verPattern[verrow][vercol]=1;}         
        }
        
        if (verstateArray[vercount - 1] >= verstateValue-1){verstateArray[vercount - 1] = 0;}//Ver State Update of Array
        else {verstateArray[vercount - 1] = verstateArray[vercount - 1] + 1;}
        var = var+verPattern[verrow][vercol];       
        vercol++;//increment col value by 1        
        if (vercol==noofSquares)
        {verrow++;vercol=0;}//increment row value by 1
     }
     System.out.println("Ver: "+var);

    }
    /**
     * Visits cells (0,0),(0,1),(1,0),(1,1),(2,0),(2,1) in that order; two zero ver cells or two
     * zero hor cells visited back to back, even across a row end, give false, otherwise true.
     */
    public boolean checkcontinuity()
    {
      int j=0;int k=0;int i=0;boolean rightflag=false;boolean bottomflag=false;
      boolean flag=false;           
      for(i=0;i<6;i++)
      {        
        if (verPattern[j][k]==0)
        {
          if (bottomflag==true){
          return false;}
            bottomflag=true;}
          else {bottomflag=false;}
        if (horPattern[j][k]==0)
        {
          if (rightflag==true){
          return false;}
            rightflag=true;}
          else {rightflag=false;}            	
        k++;flag=true;//start from left
        // k wraps at 2, so column 2 is never visited.
        if (k==noofSquares-1){j++;k=0;}            
       }
      return flag;
    }
        

    public void paint(Graphics graphics)
    {
      int j=0;int k=0;
      int xPoints[]=new int[4];int yPoints[]=new int[4];
      double root=0.0;
      // sqrt(5000) = 50 * sqrt(2), about 70.7, and the cast gives 70 for the corner arcs.
      root=Math.sqrt(5000); 
      if (checkcontinuity()){   
      // Counts paints that pass the check; the 51st resets the count and both edge generators,
      // restarting their enumeration while nextState keeps looping.
      if (rangolicount<maxcount){rangolicount++;
      }
      else {rangolicount=0;
      inithorState();initverState();
      System.out.println("50 Rangolis Over Restart:"); 
      }
      
		  for(int i=0;i<squareDotValue;i=i+1)
        {         
         // Row-major walk where dot i is at row j, column k.
         if (dotPattern[j][k] == 1)         
         {graphics.fillArc(dotx[i],doty[i],5,5,0,360);}        	
          k++;
          if (k==noofSquares)
          {k=0;j++;} 
      }
      {
       setBackground(new Color(240,255,217));  
       for (j=0;j<squareDotValue;j=j+1)
       {
         //Lime Green
         graphics.setColor(Color.green);
         // Exactly one branch below matches each flag combination; all four flags zero draws
         // nothing. The diamond reaches 50 pixels, half of pointdist, so neighbouring shapes meet
         // midway.
         if (leftFlag[j]==1 && rightFlag[j]==1 && topFlag[j]==1 && bottomFlag[j]==1){
         int l=4;
         xPoints[0]=dotx[j]-50;
         xPoints[1]=dotx[j];
         xPoints[2]=dotx[j]+50;
         xPoints[3]=dotx[j];
         yPoints[0]=doty[j];
         yPoints[1]=doty[j]-50;
         yPoints[2]=doty[j];
         yPoints[3]=doty[j]+50;
  		   graphics.fillPolygon(new Polygon(xPoints, yPoints, l));
         
         }
        
        //Orange triangle
         graphics.setColor(Color.orange);
         // Three flags: the half of the diamond away from the unset side.
         if (leftFlag[j]==1 && rightFlag[j]==1 && topFlag[j]==1 && bottomFlag[j]==0)
         {
         int l=3;
         xPoints[0]=dotx[j]-50;
         xPoints[1]=dotx[j];
         xPoints[2]=dotx[j]+50;
         yPoints[0]=doty[j];
         yPoints[1]=doty[j]-50;
         yPoints[2]=doty[j];
         graphics.fillPolygon(new Polygon(xPoints, yPoints, l));
         }
        
         if (leftFlag[j]==1 && rightFlag[j]==1 && topFlag[j]==0 && bottomFlag[j]==1)
         {
         int l=3;
         xPoints[0]=dotx[j]-50;
         xPoints[1]=dotx[j]+50;
         xPoints[2]=dotx[j];
         yPoints[0]=doty[j];
         yPoints[1]=doty[j];
         yPoints[2]=doty[j]+50;
         graphics.fillPolygon(new Polygon(xPoints, yPoints, l));
         }
        
         if (leftFlag[j]==1 && rightFlag[j]==0 && topFlag[j]==1 && bottomFlag[j]==1){
         int l=3;
         xPoints[0]=dotx[j]-50;
         xPoints[1]=dotx[j];
         xPoints[2]=dotx[j];
         yPoints[0]=doty[j];
         yPoints[1]=doty[j]-50;
         yPoints[2]=doty[j]+50;
         graphics.fillPolygon(new Polygon(xPoints, yPoints, l));
          }
        
         if (leftFlag[j]==0 && rightFlag[j]==1 && topFlag[j]==1 && bottomFlag[j]==1)
         {
         int l=3;
         xPoints[0]=dotx[j];
         xPoints[1]=dotx[j]+50;
         xPoints[2]=dotx[j];
         yPoints[0]=doty[j]-50;
         yPoints[1]=doty[j];
         yPoints[2]=doty[j]+50;
         graphics.fillPolygon(new Polygon(xPoints, yPoints, l));
         }
        
        //Blue arcs
         graphics.setColor(Color.blue);
        
         // Two flags: a filled 180-degree arc; corner pairs use the 70-pixel box from root.
         if (leftFlag[j]==1 && rightFlag[j]==1 && topFlag[j]==0 && bottomFlag[j]==0)
         {graphics.fillArc(dotx[j]-50,doty[j]-25,100,50,0,180); 
         }
        
         if (leftFlag[j]==1 && rightFlag[j]==0 && topFlag[j]==1 && bottomFlag[j]==0)
         {
         graphics.fillArc(dotx[j]-50-14,doty[j]-50-14,(int)root,(int)root,215,180);
         }
  
         if (leftFlag[j]==1 && rightFlag[j]==0 && topFlag[j]==0 && bottomFlag[j]==1)
         {
         graphics.fillArc(dotx[j]-10-50,doty[j]-10,(int)root,(int)root,315,180);}
        
         if (leftFlag[j]==0 && rightFlag[j]==1 && topFlag[j]==1 && bottomFlag[j]==0)
         {graphics.fillArc(dotx[j]-10,doty[j]-50-10,(int)root,(int)root,135,180); 
         }
  
         if (leftFlag[j]==0 && rightFlag[j]==1 && topFlag[j]==0 && bottomFlag[j]==1)
         {graphics.fillArc(dotx[j]-10,doty[j]-10,(int)root,(int)root,45,180); 
         }    
        
         if (leftFlag[j]==0 && rightFlag[j]==0 && topFlag[j]==1 && bottomFlag[j]==1)
         {
         graphics.fillArc(dotx[j]-25,doty[j]-50,50,100,90, 180);          
         }    
        
         //Yellow circles
         graphics.setColor(Color.yellow);
         // One flag: a 50-pixel circle next to the dot.
         if (leftFlag[j]==1 && rightFlag[j]==0 && topFlag[j]==0 && bottomFlag[j]==0)
         {
         graphics.fillArc(dotx[j]-50,doty[j]-25,50,50,0, 360);
         }
        
         if (leftFlag[j]==0 && rightFlag[j]==1 && topFlag[j]==0 && bottomFlag[j]==0)
         {graphics.fillArc(dotx[j],doty[j]-25,50,50,0, 360);}
  
         if (leftFlag[j]==0 && rightFlag[j]==0 && topFlag[j]==1 && bottomFlag[j]==0)
         {
         graphics.fillArc(dotx[j]-25,doty[j]-50,50,50,0, 360);
         }
  
         if (leftFlag[j]==0 && rightFlag[j]==0 && topFlag[j]==0 && bottomFlag[j]==1)
         {
         graphics.fillArc(dotx[j]-25,doty[j],50,50,0, 360);
         }
        
    }           
       
      }
      }
    }               
    
    public boolean handleEvent(Event evt)//<---  declare Event type object evt to get event
    {		
	      // Closing the window ends the whole JVM, and other events go to the default handler.
	      if (evt.id == evt.WINDOW_DESTROY){hide();System.exit(0);}        
      return super.handleEvent(evt);                                      
    }    
}

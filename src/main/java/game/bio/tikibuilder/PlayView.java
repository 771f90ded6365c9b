/*
 * Runs one round of a falling-burger stacking game as an Android View: it draws the scene and
 * handles touch input. A timer task adds a burger with a random column and kind to a shared list
 * every nSteptime ms. Each playDraw call moves those burgers down, and catches any that land on
 * the tower top. It scores each catch against the order held by the passed SkyburgerEngine through
 * compareToTargetBurger, then draws the tower, the falling burgers and the HUD. Round state lives
 * in the flags here and in static GAME_PARAMETER fields. Touch-up after a round calls initial() to
 * start the next one.
 */
package game.bio.tikibuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PlayView extends View {

	/**
	 * Touch-driven horizontal tracking in unscaled units. ACTION_MOVE writes nPosx, and each frame
	 * DrawTowerBurger turns the change since the last frame into nSlideAmount. For example, nPosx
	 * 170 with noldPosx 150 gives a slide of 20, and noldPosx then becomes 170.
	 */
	public static int nSlideAmount;
	public static int noldPosx;
	public static int nPosx;

	/**
	 * Burgers still falling and not yet caught. The timer thread adds to this list, and
	 * DrawPlayBurger removes burgers that land or fall off the bottom. Both methods are
	 * synchronized on this view.
	 */
	private ArrayList<Burger> m_aryBurgerObj;
	
	/**
	 * Fall distance per frame and spawn interval in ms. Both are static, so the difficulty raised
	 * in playTouchProcess stays in place for later rounds and for any new PlayView.
	 */
	private static int nStepY = 12;
	private static int nSteptime = 2500;
	public Timer mTimer = new Timer();
	private TimerTask mTimerTask;
	/**
	 * True while a spawn task still has to be scheduled. DrawPlayBurger clears it once the task is
	 * scheduled.
	 */
	private static boolean btimer;
	
	private Bitmap mback1,mback2;
	private Bitmap mbackbottom;
	private Bitmap mbacktop;
	private Bitmap mcity_1;
	private Bitmap morder_fail;
	
	private Bitmap mprebtn;
	private Bitmap mcheckbutton;
	private Rect mprebtnRect;
	private Rect morder_failRect;
	/**
	 * Set when a caught burger ends the round. This happens both on failure and when the order is
	 * complete.
	 */
	private boolean bGameFail;
	
	private Bitmap morder_up;
	private Bitmap morder_up_button;
	private Rect   mToTapRect;
	/**
	 * Set by orderDraw while the order summary is on screen. It makes the next touch-up advance to
	 * the next order.
	 */
	private boolean bGameNext;
	
	private Paint mPaint;
	private BurgerTower mBurgerTower;
	
	public PlayView(Context context) {
		super(context);

		if(mBurgerTower==null){
			mBurgerTower = new BurgerTower();
		}
		
		// Bitmaps, hit rectangles and mPaint must exist before any draw or touch call reaches
		// them.
		loadResources();
		loadSound(context);
		initial();
	}
	
	private void loadSound(Context context){
		// The players go into shared static fields. MediaPlayer.create returns null when it cannot
		// create a player, which is why every use below checks for null first.
		GAME_PARAMETER.mbackgroundsound=MediaPlayer.create(context,R.raw.background);
		GAME_PARAMETER.msound1=MediaPlayer.create(context,R.raw.pip);
		GAME_PARAMETER.msoundsuc=MediaPlayer.create(context,R.raw.clean);
	}
	
	 /**
	  * Resets per-round state: the tower, the touch tracking at x 150, the falling list, the spawn
	  * flag, both end flags and the work time. It does not touch the order counter or the
	  * difficulty fields.
	  */
	 public void initial(){
		 
		 mBurgerTower.initalize();
		 nSlideAmount = 0;
		 noldPosx = 150;
	     nPosx = noldPosx;
		 
		 if(m_aryBurgerObj==null){
			 m_aryBurgerObj = new ArrayList<Burger>();
	     }
	     m_aryBurgerObj.clear();
	   
		 btimer=true;
		 bGameFail=false;
		 bGameNext=false;
		 GAME_PARAMETER.g_WorkTime=0;
		
	}
	
	/**
	 * Draws one of three states. While the round runs, it draws the city, the tower, the falling
	 * burgers and the HUD. After a round that ended with items still owed, it draws the scene
	 * frozen without falling burgers and adds the fail banner. Otherwise the order summary is
	 * shown.
	 */
	public void playDraw(Canvas canvas,SkyburgerEngine mburgerEngin){
		if(GAME_PARAMETER.g_MusicMode&&GAME_PARAMETER.g_SoundMode){
			if(GAME_PARAMETER.mbackgroundsound!=null)
			GAME_PARAMETER.mbackgroundsound.start();	
		}
			
		
		if(!bGameFail){
			canvas.drawBitmap(mcity_1,null,COMMON_METHODS.rectScale(0, 0, 320, 480),mPaint);
			
			DrawTowerBurger(canvas);
		
			DrawPlayBurger(canvas,mburgerEngin);
		
			DrawBack(canvas,mburgerEngin);
		}else {
			if(GAME_PARAMETER.nBurgerNum!=0){
				
				canvas.drawBitmap(mcity_1,null,COMMON_METHODS.rectScale(0, 0, 320, 480),mPaint);

				DrawTowerBurger(canvas);
			
				DrawBack(canvas,mburgerEngin);
			
				canvas.drawBitmap(morder_fail,null,COMMON_METHODS.rectScale(20, 190, 280, 100),mPaint);
				
			}else if(GAME_PARAMETER.nBurgerNum==0||bGameNext){

				// The else branch above is reached only when nBurgerNum is 0. On that first frame
				// bGameNext is still false, so the stats are saved and the success sound plays
				// once. orderDraw then sets bGameNext, and later frames skip straight to the
				// summary.
				if(GAME_PARAMETER.nBurgerNum==0&&!bGameNext){

					GAME_PARAMETER.gs_Position="(0)Trainee";
					GAME_PARAMETER.g_Wages=mburgerEngin.m_rTotalDollar;
					GAME_PARAMETER.g_PayRate = mburgerEngin.m_rTipDollar;
					GAME_PARAMETER.g_BestBurger = mburgerEngin.m_rOrderTargetDollar;
					GAME_PARAMETER.g_AvgTip = GAME_PARAMETER.g_Tips/GAME_PARAMETER.g_Burgers;
					GAME_PARAMETER.g_HighestOrder = mburgerEngin.m_nOrderNum;
					if(GAME_PARAMETER.g_SoundMode)
						if(GAME_PARAMETER.msoundsuc!=null)
						GAME_PARAMETER.msoundsuc.start();
					
					
					canvas.drawBitmap(mcity_1,null,COMMON_METHODS.rectScale(0, 0, 320, 480),mPaint);
					DrawTowerBurger(canvas);
					DrawBack(canvas,mburgerEngin);
					
				}
				orderDraw(canvas,mburgerEngin);
							
			}
		}
	}
	
	/**
	 * Draws the order summary. It lists the order price and name, then one line per ordered kind,
	 * each 23 units lower than the last. For example, the third kind is drawn at y 246. Below that
	 * come the tip in red, the total in blue and the work time in minutes, which is g_WorkTime
	 * divided by 60.
	 */
	private void orderDraw(Canvas canvas,SkyburgerEngine mburgerEngin){
		bGameNext=true;
		canvas.drawBitmap(morder_up,null,COMMON_METHODS.rectScale(0, 0, 320, 480),mPaint);
		canvas.drawBitmap(morder_up_button,null,COMMON_METHODS.rectScale(250,155, morder_up_button.getWidth(), morder_up_button.getHeight()),mPaint);
		
		mPaint.setStrokeWidth(2);
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setColor(Color.BLUE);
		mPaint.setTextSize(22);
		mPaint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.NORMAL));
		canvas.drawText("$"+COMMON_METHODS.floattoString(mburgerEngin.m_rOrderTargetDollar)+" "+mburgerEngin.m_szBurgerName,COMMON_METHODS.getScaleX(45),COMMON_METHODS.getScaleY(165),mPaint);
		
		mPaint.setTextSize(20);
		for(int i=0;i<mburgerEngin.m_nKindNum;i++){
			
			// Each line shows the unit price times the target count, then the count and the kind's
			// name.
			canvas.drawText("$"+COMMON_METHODS.floattoString(Engin.rburgerPrice[mburgerEngin.m_nKind[i]]*mburgerEngin.m_nTargetNum[i])+" - "+COMMON_METHODS.inttoString(mburgerEngin.m_nTargetNum[i])+" ?~ "+ Engin.szNames[mburgerEngin.m_nKind[i]],COMMON_METHODS.getScaleX(65),COMMON_METHODS.getScaleY(200+i*23),mPaint);
		}
		
		mPaint.setColor(Color.RED);
		mPaint.setTextSize(22);
		canvas.drawText("$"+COMMON_METHODS.floattoString(mburgerEngin.m_rTipDollar),COMMON_METHODS.getScaleX(108),COMMON_METHODS.getScaleY(382),mPaint);
		
		mPaint.setColor(Color.BLUE);
		mPaint.setTextSize(28);
		canvas.drawText("$"+COMMON_METHODS.floattoString(mburgerEngin.m_rTotalDollar),COMMON_METHODS.getScaleX(108),COMMON_METHODS.getScaleY(424),mPaint);
		
		mPaint.setColor(Color.WHITE);
		mPaint.setTextSize(20);
		canvas.drawText(COMMON_METHODS.floattoString(GAME_PARAMETER.g_WorkTime/60)+"mns",COMMON_METHODS.getScaleX(140),COMMON_METHODS.getScaleY(475),mPaint);
		
	}
	
	/**
	 * Draws the stacked tower. Each burger is 70 by 55, with its x position taken as the centre,
	 * hence the offset of 35. The slide delta is used up here on every call, but it only moves the
	 * tower while the round is running. In tilt mode the tower moves by setTiltDistance, and the
	 * touch delta goes unused.
	 */
	private void DrawTowerBurger(Canvas canvas){
		int nsize= mBurgerTower.GetburgerNum();
		
    	nSlideAmount = nPosx - noldPosx;
    	noldPosx = nPosx;
       
    	if(!bGameFail){
    		if(GAME_PARAMETER.g_TiltMode){
    			mBurgerTower.setTiltDistance();
        	}else{
        		mBurgerTower.setSlideDistance(nSlideAmount);
        	}    		
    	}
    	for(int i=0;i<nsize;i++){
    		
    		canvas.drawBitmap(GAME_PARAMETER.g_BurgerImage[mBurgerTower.Getburger(i).GetKind()],null,COMMON_METHODS.rectScale(mBurgerTower.Getburger(i).GetPosX()-35, mBurgerTower.Getburger(i).GetPosY(), 70, 55),mPaint);
    	}
	}
	
	/**
	 * Per-frame update for falling burgers. The lock it shares with productBurger keeps the timer
	 * thread from adding to the list during this pass.
	 */
	private synchronized void DrawPlayBurger(Canvas canvas,SkyburgerEngine mburgerEngin){
		if(GAME_PARAMETER.g_StartMode){
		  if(btimer){
			  // The spawn task is created only once per round. It starts at once and then repeats
			  // every nSteptime. The btimer flag stops this block from running again until
			  // initial() or the pause button sets it back to true.
			  if (mTimerTask == null) {
			      mTimerTask = new TimerTask() {
				      public void run() {
					      productBurger();
				      }
			      };
			      mTimer.schedule(mTimerTask, 0, nSteptime);
			  }
		      btimer=false;
		  }
		}
		
		for(int n=0;n<m_aryBurgerObj.size();n++){
			Burger pburger = m_aryBurgerObj.get(n);
			
			// Rotate state 0 draws the burger upright. States 1 and 2 spin the burger around the
			// centre of its 70 by 55 image, at +35 and +27. The angle changes by 0.1 of a turn per
			// frame, so each full spin takes 10 frames. State 1 turns one way and state 2 the
			// other.
			if(pburger.m_nRotateState==0){
				canvas.drawBitmap(GAME_PARAMETER.g_BurgerImage[pburger.GetKind()],null,COMMON_METHODS.rectScale(pburger.GetPosX(), pburger.GetPosY(), 70, 55),mPaint);	
			}else if(pburger.m_nRotateState==1){
				canvas.save();
				canvas.rotate(360*pburger.rleftRotate, COMMON_METHODS.getScaleX(pburger.GetPosX()+35), COMMON_METHODS.getScaleY(pburger.GetPosY()+27));
				canvas.drawBitmap(GAME_PARAMETER.g_BurgerImage[pburger.GetKind()],null,COMMON_METHODS.rectScale(pburger.GetPosX(), pburger.GetPosY(), 70, 55),mPaint);	
				canvas.restore();
				pburger.rleftRotate+=0.1f;
				if(pburger.rleftRotate>=1){
					pburger.rleftRotate=0;
				}
			}else if(pburger.m_nRotateState==2){
				canvas.save();
				canvas.rotate(360*pburger.rrightRotate, COMMON_METHODS.getScaleX(pburger.GetPosX()+35), COMMON_METHODS.getScaleY(pburger.GetPosY()+27));
				canvas.drawBitmap(GAME_PARAMETER.g_BurgerImage[pburger.GetKind()],null,COMMON_METHODS.rectScale(pburger.GetPosX(), pburger.GetPosY(), 70, 55),mPaint);	
				canvas.restore();
				pburger.rrightRotate-=0.1f;
				if(pburger.rrightRotate<=0){
					pburger.rrightRotate=1;
				}
			}
			
			int  npy = pburger.GetPosY();
			if(GAME_PARAMETER.g_MusicMode){
				// With music on, each burger falls 2 units further per frame. With the default
				// nStepY of 12 that is 14 instead of 12.
				pburger.SetPosY(npy+nStepY+2);
			}else{
				pburger.SetPosY(npy+nStepY);
			}
			// Catch test. The burger's centre (left edge plus 35) must be within 30 of the tower
			// top's x, and the tower top must be more than 40 and less than 56 below the burger.
			// For example, with scale 1, topX 150 and posX 120, the offset is 120 - 150 + 35 = 5,
			// which counts as a horizontal hit.
			if(Engin.abs(pburger.GetPosX()-mBurgerTower.GetTopX()+(int)COMMON_METHODS.getScaleX(35)) <= COMMON_METHODS.getScaleX(30) && mBurgerTower.GetTopY() - pburger.GetPosY()>COMMON_METHODS.getScaleY(40) && mBurgerTower.GetTopY() - pburger.GetPosY() < COMMON_METHODS.getScaleY(56)){

			     boolean bFlag = compareToTargetBurger(pburger,mburgerEngin);
			     mBurgerTower.addburgeToTower(pburger);
			     // Decrementing n after the removal keeps the loop from skipping the element that
			     // moved into index n.
			     m_aryBurgerObj.remove(n);
			     n--;
			     
			     if(bFlag){
			    	 GAME_PARAMETER.g_Burgers++;
			     }
			     // A failed burger, or the last one owed, ends the round.
			     if(!bFlag||GAME_PARAMETER.nBurgerNum==0){
			    	 bGameFail = true;
			    	 stopDisplayTimer();
			     }
			     continue;
			}
			// Near miss in the same vertical band, but with an upper bound of 55. A centre offset
			// above 30 and up to 65 to the right of the top sets spin state 1, and the mirrored
			// case on the left sets state 2. For example, an offset of 40 spins the burger, and
			// the state stays set until the burger is removed.
			if((pburger.GetPosX()- mBurgerTower.GetTopX()+COMMON_METHODS.getScaleX(35) <= COMMON_METHODS.getScaleX(65)) && (pburger.GetPosX()- mBurgerTower.GetTopX()+COMMON_METHODS.getScaleX(35) > COMMON_METHODS.getScaleX(30)) && mBurgerTower.GetTopY() - pburger.GetPosY()>COMMON_METHODS.getScaleY(40)&&mBurgerTower.GetTopY() - pburger.GetPosY()< COMMON_METHODS.getScaleY(55)){
		    	pburger.m_nRotateState=1;
		    }else if((mBurgerTower.GetTopX()-COMMON_METHODS.getScaleX(35)-pburger.GetPosX() <= COMMON_METHODS.getScaleX(65)) && (mBurgerTower.GetTopX()-COMMON_METHODS.getScaleX(35)-pburger.GetPosX() > COMMON_METHODS.getScaleX(30)) && mBurgerTower.GetTopY() - pburger.GetPosY()>COMMON_METHODS.getScaleY(40)&&mBurgerTower.GetTopY() - pburger.GetPosY()< COMMON_METHODS.getScaleY(55)){
		    	pburger.m_nRotateState=2;	
		    }
			
            // Burgers past the bottom edge are dropped without scoring.
            if(pburger.GetPosY()>COMMON_METHODS.getScaleY(475)){
            	m_aryBurgerObj.remove(n);
            	n--;
			}
		}
	}
	
	/**
	 * Scores one caught burger. If the order contains its kind and that slot still needs some, it
	 * adds the kind's price and tip and takes one off the slot. A slot reaching 0 lowers
	 * nBurgerNum, the count of open slots. A kind that is already filled costs 1 tip step, and a
	 * kind outside the order costs 2. With duplicate kinds in the order, the last matching slot is
	 * used.
	 */
	private boolean compareToTargetBurger(Burger pburger,SkyburgerEngine mburgerEngin){
		boolean bPass = true;
		boolean bInOrder = false;
		int nNum = -1;

		for(int i=0;i<mburgerEngin.m_nKindNum;i++){
			if(pburger.GetKind()==mburgerEngin.m_nKind[i]){
				bInOrder = true;
				nNum =i;
			}
		}
		
		if(bInOrder){
			if(mburgerEngin.m_nTempNum[nNum]>0){
				if(GAME_PARAMETER.g_SoundMode)
					if(GAME_PARAMETER.msound1!=null){
					 GAME_PARAMETER.msound1.start();
					}
				mburgerEngin.increaseDollar(pburger.GetKind());
				mburgerEngin.increaseTip();			
				mburgerEngin.m_nTempNum[nNum]--;
			
				if(mburgerEngin.m_nTempNum[nNum]==0){
					GAME_PARAMETER.nBurgerNum--;
				}
		
			}else{
				mburgerEngin.decreaseTip(1);
				if(GAME_PARAMETER.g_SoundMode)
				  if(GAME_PARAMETER.msound1!=null)	
					GAME_PARAMETER.msound1.start();
			}
		}else{
			mburgerEngin.decreaseTip(2);
			if(GAME_PARAMETER.g_SoundMode)
				if(GAME_PARAMETER.msound1!=null)	
			      GAME_PARAMETER.msound1.start();
		}
		
		// Kind 7 makes the catch fail after it has been scored, which ends the round in
		// DrawPlayBurger.
		if(pburger.GetKind()==7){
			bPass = false;
		}
		
		return bPass;
	}
	
    /**
     * Cancels only the task and leaves the Timer alive. Nulling the field lets DrawPlayBurger
     * schedule a fresh task once btimer is true again.
     */
    private synchronized void stopDisplayTimer(){
		if (mTimerTask != null) {
		    mTimerTask.cancel();
		    mTimerTask = null;
		}
	}
    

	/**
	 * Runs on the Timer thread. Math.round(4*random) gives a column from 0 to 4, with 0 and 4 each
	 * at 1/8 and 1 to 3 each at 1/4. COORDINATE.BURGER_LEFT therefore needs at least 5 entries. In
	 * the same way, the kind ranges from 1 to 7, with 1 and 7 each at 1/12 and the others at 1/6.
	 */
	private synchronized void productBurger() {
		int npx = (int)Math.round(4*Math.random());
		int nkind=(int)Math.round(6*Math.random())+1;
		
		Burger pburger=new Burger();
		pburger.SetPosX(COORDINATE.BURGER_LEFT[npx]);
		pburger.SetPosY(0);
		pburger.SetKind(nkind);
		
		m_aryBurgerObj.add(pburger);
		
		// Each spawn adds its interval to the work time, in seconds.
		GAME_PARAMETER.g_WorkTime+=nSteptime/1000.0f;
	}
    
    
	/**
	 * Draws the HUD over the scene: the top and bottom bars, the pause button and two left panels.
	 * The panels show the order's dollars and tip percent, and the total is centred at the bottom.
	 * Each order slot gets an icon 40 units right of the previous one. For example, slot 2 sits at
	 * x 157. Under each icon is either the count still owed or a check mark once the slot is
	 * filled.
	 */
	private void DrawBack(Canvas canvas,SkyburgerEngine mburgerEngin) {
		
		canvas.drawBitmap(mbacktop,null,COMMON_METHODS.rectScale(0, 0, mbacktop.getWidth(),mbacktop.getHeight()),mPaint);
		
		canvas.drawBitmap(mbackbottom,null,COMMON_METHODS.rectScale(0,480-mbackbottom.getHeight(), mbackbottom.getWidth(),mbackbottom.getHeight()),mPaint);
	
		canvas.drawBitmap(mprebtn,null,COMMON_METHODS.rectScale(10, 455, 25, 25),mPaint);
		
		canvas.drawBitmap(mback1,null,COMMON_METHODS.rectScale(5, 5, mback1.getWidth(), mback1.getHeight()),mPaint);

		canvas.drawBitmap(mback1,null,COMMON_METHODS.rectScale(5, 10+mback1.getHeight(), mback1.getWidth(), mback1.getHeight()),mPaint);
		
		mPaint.setStrokeWidth(2);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setColor(Color.WHITE);
		mPaint.setTextSize(18);
		mPaint.setTypeface(Typeface.create(Typeface.SERIF,Typeface.NORMAL));
		canvas.drawText("$"+COMMON_METHODS.floattoString(mburgerEngin.m_rTotalDollar),COMMON_METHODS.getScaleX(160),COMMON_METHODS.getScaleY(475),mPaint);
		
		canvas.drawText("$"+COMMON_METHODS.floattoString(mburgerEngin.m_rDollar),COMMON_METHODS.getScaleX(37),COMMON_METHODS.getScaleY(22),mPaint);
		
		canvas.drawText(COMMON_METHODS.inttoString(mburgerEngin.m_nTipPercent)+"% tip",COMMON_METHODS.getScaleX(37),COMMON_METHODS.getScaleY(48),mPaint);
		
		mPaint.setTextSize(15);
		
		for(int i=0;i<mburgerEngin.m_nKindNum;i++){
			
			canvas.drawBitmap(GAME_PARAMETER.g_BurgerImage[mburgerEngin.m_nKind[i]],null,COMMON_METHODS.rectScale(77+i*40, 3, 40, 30),mPaint);
			
			if(mburgerEngin.m_nTempNum[i]>0){
				canvas.drawBitmap(mback2,null,COMMON_METHODS.rectScale(82+i*40, 35, mback2.getWidth(), mback2.getHeight()),mPaint);
		
				canvas.drawText(COMMON_METHODS.inttoString(mburgerEngin.m_nTempNum[i]),COMMON_METHODS.getScaleX(96+i*40),COMMON_METHODS.getScaleY(49),mPaint);
				
			}else{
				canvas.drawBitmap(mcheckbutton,null,COMMON_METHODS.rectScale(82+i*40, 35, mcheckbutton.getWidth(), mcheckbutton.getHeight()),mPaint);
			}
					
		}
		
	}
	
	
	private void loadResources() {
		
		mback1 = BitmapFactory.decodeResource(getResources(),R.drawable.back1);
		
		mback2 = BitmapFactory.decodeResource(getResources(),R.drawable.back2);
		
		mbackbottom=BitmapFactory.decodeResource(getResources(),R.drawable.backbottom);
		
		mbacktop=BitmapFactory.decodeResource(getResources(),R.drawable.backtop);
		
		mcity_1=BitmapFactory.decodeResource(getResources(),R.drawable.city_1);

		morder_fail=BitmapFactory.decodeResource(getResources(),R.drawable.order_fail);
		
		mprebtn=BitmapFactory.decodeResource(getResources(),R.drawable.prebtn);
		
		mcheckbutton=BitmapFactory.decodeResource(getResources(),R.drawable.checkbutton);

		morder_up=BitmapFactory.decodeResource(getResources(),R.drawable.order_up);
		
		morder_up_button=BitmapFactory.decodeResource(getResources(),R.drawable.order_up_button);
		
		mprebtnRect = new Rect();
		// The pause hit area, x 5 to 35 and y 450 to 480, covers the 25 by 25 icon drawn at (10,
		// 455), plus a 5-unit margin to its left and top.
		mprebtnRect.set(COMMON_METHODS.rectScale(5, 450, 30, 30));
		
		morder_failRect = new Rect();
		morder_failRect.set(COMMON_METHODS.rectScale(20,190, 280, 100));
		
		mToTapRect = new Rect();
		mToTapRect.set(COMMON_METHODS.rectScale(250,155, morder_up_button.getWidth(), morder_up_button.getHeight()));
		
		mPaint = new Paint();
		mPaint.setFilterBitmap(true);
		mPaint.setAntiAlias(true);


	}
	
	
	/**
	 * Touch coordinates arrive in screen pixels, while the hit rectangles are already scaled, so
	 * they are compared directly.
	 */
	public void playTouchProcess(MotionEvent event){
		int px = (int)event.getX();
		int py = (int)event.getY();
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				
				// Pause works only during play, not on the summary. It clears g_StartMode, so
				// DrawPlayBurger schedules no new task until that mode is set again. It also
				// rearms btimer so that a task will be scheduled then.
				if(mprebtnRect.contains(px, py)&&!bGameNext){
					GAME_PARAMETER.g_StartMode=false;
					btimer=true;
					stopDisplayTimer();
					
				}
				
				
				break;
				
			case MotionEvent.ACTION_UP:
				
				// Failure with no summary goes back to play mode 0 and flags a restart. The
				// initial() call here clears bGameNext, so the block below cannot also run on the
				// same touch.
				if(bGameFail&&!bGameNext){
					
					GAME_PARAMETER.g_PlayMode=0;
					GAME_PARAMETER.m_fRestart = true;
					initial();
					
					if(GAME_PARAMETER.g_MusicMode&&GAME_PARAMETER.g_SoundMode)
						if(GAME_PARAMETER.mbackgroundsound!=null){
							GAME_PARAMETER.mbackgroundsound.pause();
						}
				}
				
				
				if(bGameNext){
				
					GAME_PARAMETER.g_PlayMode=0;
					GAME_PARAMETER.g_nOrder++;
					// Every 5th order below 15 makes burgers fall 1 unit faster per frame. From
					// order 15 on, every 5th order spawns them 200 ms sooner, down to 100 ms. Both
					// fields are static and initial() does not reset them, so the difficulty carries
					// over between orders.
					if(GAME_PARAMETER.g_nOrder%5==0&&GAME_PARAMETER.g_nOrder<15){
						// Starting from 12, orders 5 and 10 raise the fall step to 13 and 14.
						nStepY+=1;
					}
					else if(GAME_PARAMETER.g_nOrder%5==0&&GAME_PARAMETER.g_nOrder>=15&&nSteptime>200){
						// Starting from 2500 ms, orders 15, 20 and 25 cut the spawn interval to
						// 2300, 2100 and 1900 ms.
						nSteptime=nSteptime-200;
					}			
					initial();
					
					if(GAME_PARAMETER.g_MusicMode&&GAME_PARAMETER.g_SoundMode)
						if(GAME_PARAMETER.mbackgroundsound!=null){
							GAME_PARAMETER.mbackgroundsound.pause();
						}
				}	
				
				break;
				
			case MotionEvent.ACTION_MOVE:
				
				if(!GAME_PARAMETER.g_TiltMode){
					// Converts the touch to unscaled units. For example, with g_ScaleX at 1.5, a
					// touch at x 300 gives nPosx 200.
					nPosx=(int)(px/GAME_PARAMETER.g_ScaleX);
				}
				break;
				
		}
					
	}
	
	
}

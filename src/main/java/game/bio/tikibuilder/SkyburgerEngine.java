/*
 * Builds one burger order and tracks its money: BurgerMake resets per-order values, picks a recipe
 * index, and getOrderInfo scales that recipe's six ingredient counts by the order count, packing
 * the nonzero kinds into parallel arrays and summing a target price. increaseDollar adds earnings
 * per item, and the tip methods recompute tip and total from them while mirroring each change into
 * GAME_PARAMETER.g_Tips.
 */
package game.bio.tikibuilder;

class SkyburgerEngine 
{
	float m_rDollar;  
	int   m_nTipPercent;
	float m_rTipDollar;
	float m_rTotalDollar = 0;

	int   m_nOrderNum;
	float m_rOrderTargetDollar; 
	int   m_nKindNum;
	int[] m_nKind            = new int[6];
	int[] m_nTargetNum       = new int[6];
	int[] m_nTempNum         = new int[6];      

	String m_szBurgerName; 
	boolean m_fSkyBurger;

	SkyburgerEngine()
	{
		m_szBurgerName = "";
		m_fSkyBurger = false;
	}

	void initalize()
	{
		m_rDollar = 0;    
		m_nTipPercent = 0;
		m_rTipDollar = 0;
		m_fSkyBurger = false;  

		for (int i = 0; i < 6; i++)
			m_nTempNum[i] = m_nTargetNum[i];
	}

	void increaseDollar (int num)
	{
		// Indexed like the price lookup in getOrderInfo, where kind i+1 uses rburgerPrice[i+1].
		m_rDollar += Engin.rburgerPrice[num];
	}

	void    increaseTip()
	{
		m_nTipPercent += 3;
		GAME_PARAMETER.g_Tips += 3;

		// g_Tips still changes by the full step even when the percentage is clamped here.
		if (m_nTipPercent > 100)
			m_nTipPercent = 100;    

		// m_rDollar is a float, so this is not integer division: 10.0 dollars at 9 percent gives a
		// tip of 0.9 and a total of 10.9.
		m_rTipDollar = m_rDollar * m_nTipPercent / 100;
		m_rTotalDollar = (m_rDollar + m_rTipDollar);
	} 

	void    decreaseTip(int nAmount)
	{
		m_nTipPercent -= nAmount;
		GAME_PARAMETER.g_Tips -= nAmount;

		if (m_nTipPercent < 0)
			m_nTipPercent = 0;    

		m_rTipDollar = m_rDollar * m_nTipPercent / 100;
		m_rTotalDollar = (m_rDollar + m_rTipDollar);
	} 

	public void BurgerMake()
	{
		int nBurgerNum;  
		int orderBurgerNum[] = new int[6];

		initalize();

		if (GAME_PARAMETER.g_fSkyBurger)
			nBurgerNum = 49;  
		else
			nBurgerNum = (int) (49 * Math.random());   

		getOrderInfo(GAME_PARAMETER.g_nOrder, nBurgerNum, orderBurgerNum, m_szBurgerName);
		GAME_PARAMETER.nBurgerNum = m_nKindNum;
	}

	void getOrderInfo(int nOrderNum, int nBurgerNum, int orderBurgerNum[], String szBuegerName)
	{
		orderBurgerNum[0] = (Engin.nBugerNumInOrder[nBurgerNum][0] * nOrderNum);
		orderBurgerNum[1] = (Engin.nBugerNumInOrder[nBurgerNum][1] * nOrderNum);
		orderBurgerNum[2] = (Engin.nBugerNumInOrder[nBurgerNum][2] * nOrderNum);
		orderBurgerNum[3] = (Engin.nBugerNumInOrder[nBurgerNum][3] * nOrderNum);
		orderBurgerNum[4] = (Engin.nBugerNumInOrder[nBurgerNum][4] * nOrderNum);
		orderBurgerNum[5] = (Engin.nBugerNumInOrder[nBurgerNum][5] * nOrderNum);

		m_szBurgerName = Engin.szBurgerNames[nBurgerNum];
		m_nKindNum = 0;

		if (nBurgerNum == 49) 
		{
			m_fSkyBurger =  true;
		} // 49 : Sky Burger
		
		m_rOrderTargetDollar = 0;

		int i;

		for (i = 0; i < 6; i++)
		{	
			m_nKind[i]      = 0; 
			m_nTargetNum[i] = 0;
			m_nTempNum[i]   = 0;
		}

		for (i = 0; i < 6; i++)
		{
			// Only nonzero counts get a slot, so kinds are compacted: counts {1,0,2,0,0,0} with
			// nOrderNum 2 give m_nKind {1,3}, targets {2,4} and m_nKindNum 2.
			if (orderBurgerNum[i] != 0)
			{
				if (!m_fSkyBurger)
				{
					m_nTargetNum[m_nKindNum] = orderBurgerNum[i];  
					m_nTempNum[m_nKindNum]   = orderBurgerNum[i];  
				}
				else    
				{  
					// A sky burger still records which kinds it uses, but its target counts stay
					// zero.
					m_nTargetNum[m_nKindNum] = 0;
					m_nTempNum[m_nKindNum]   = 0;
				}      

				m_nKind[m_nKindNum] = i + 1;
				m_nKindNum++;
			}
      
			// Zero counts add nothing here, so the total comes only from the kinds in the order.
			m_rOrderTargetDollar += orderBurgerNum[i] * Engin.rburgerPrice[i + 1];
		}

		m_nOrderNum = nOrderNum;  
	}
}

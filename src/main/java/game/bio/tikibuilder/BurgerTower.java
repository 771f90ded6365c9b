/*
 * Keeps a stack of up to six burgers in a fixed array; initalize must run first, since it creates
 * every slot and places the bottom one. addburgeToTower stacks each new kind 35 units above the
 * top and, once the array is full, drops the bottom kind so the stack scrolls. setSlideDistance,
 * called directly or through setTiltDistance, moves the bottom burger sideways and makes each
 * higher burger trail the one below it.
 */
package game.bio.tikibuilder;

class BurgerTower
{
	private Burger m_burger[] = new Burger[6];
	private int m_nburgerNum;
	private int m_nBottomIndex;
	
	void initalize()
	{
		for (int i = 0; i < 6; i++)
		{
			m_burger[ i ] = new Burger();
		}		
		m_nburgerNum = 0;		
		// set bottom information
		m_burger[m_nburgerNum].SetPosX(150);
		m_burger[m_nburgerNum].SetPosY(405);
		m_burger[m_nburgerNum].SetKind(0);

		m_nburgerNum++;
		m_nBottomIndex = 0;
	}
	
	boolean addburgeToTower(Burger newburger)
	{
		// move tower
		if (m_nburgerNum == 6)
		{
			for(int i = 1; i < 6; i++)
			{
				m_burger[ i-1 ].SetburgerInfo(m_burger[i].GetburgerInfo());
			}
			m_nburgerNum--;
		}
		else if (m_nburgerNum == 5)
		{
			for(int i = 0; i < 5; i++)
			{
				m_burger[ i ].SetPosY(m_burger[ i ].GetPosY() + 25);
			}
		}
		
		int nTopPosX = GetTopX();
		int nTopPosY = GetTopY();
		// set top information		
		m_burger[m_nburgerNum].SetPosX(nTopPosX);
		m_burger[m_nburgerNum].SetPosY(nTopPosY - 35);
		m_burger[m_nburgerNum].SetKind(newburger.GetKind());
		m_nburgerNum++;
		
		return true;
	}
	
	/**
	 * Slides the tower by the device's tilt, scaled by the Tilt Sensitivity; a tilt to the right
	 * moves it right.
	 */
	void setTiltDistance()
	{
		float rTiltK = 4.0f;
		// The product is cast to int, truncating toward zero; a tilt of -1.5 at speed 1 slides by
		// 6.
		setSlideDistance((int) (-GAME_PARAMETER.g_rTiltX * GAME_PARAMETER.g_rTiltSpeed * rTiltK));
	}
	
	void setSlideDistance(int nSlideAmount)
	{
		int nOldburgerI_1X = m_burger[m_nBottomIndex].GetPosX();
		int nDifferenceLimit = 10;
		float rK1 = 0.01f;
		float rK2 = 0.5f;
	
		// 	bottom burger location
		int nNewBottomX = nOldburgerI_1X + nSlideAmount;
		int nNewXSmallLimit = 0;
		int nNewXLargeLimit = 320;
		if ( nNewBottomX > nNewXLargeLimit )
			nNewBottomX = nNewXLargeLimit;
		
		// Keeps the bottom X within -35..320 in design units.
		if ( nNewBottomX < -35)
			nNewBottomX = nNewXSmallLimit - 35;
		
		m_burger[m_nBottomIndex].SetPosX(nNewBottomX);
	
	
		// new movement extent of the bottom burger
		int nNewMoveAmount = nNewBottomX - nOldburgerI_1X;
		
		// Each higher burger is placed from the new X of the one below: 1% of its old offset plus
		// half the opposite of the lower burger's move, capped at 10. With an aligned tower, a
		// slide of +20 gives offsets of -10, then -5.
		for (int nburgerIndex = (m_nBottomIndex + 1); nburgerIndex < m_nburgerNum; nburgerIndex++)
		{
			int nOldburgerIX = m_burger[nburgerIndex].GetPosX();
			
			int nInitDifference = nOldburgerIX - nOldburgerI_1X;
			int nDifference = (int) (nInitDifference * rK1 + (-nNewMoveAmount) * rK2);
			
			// limitation of difference
			if ( Engin.abs(nDifference) > nDifferenceLimit )
				nDifference = (Engin.abs(nDifference)/nDifference) * nDifferenceLimit;
	
			m_burger[nburgerIndex].SetPosX(m_burger[nburgerIndex - 1].GetPosX() + nDifference);
		
			nNewMoveAmount = m_burger[nburgerIndex].GetPosX() - nOldburgerIX;
			nOldburgerI_1X = nOldburgerIX;
		}
	}
	
	/**
	 * Needs a count of at least 1, which initalize provides.
	 */
	int GetTopX()
	{ 
		return m_burger[m_nburgerNum - 1].GetPosX(); 
	}
	int GetTopY()
	{ 
		return m_burger[m_nburgerNum - 1].GetPosY(); 
	}
	
	
	int		GetburgerNum() {return m_nburgerNum;}
	
	Burger	Getburger(int nburgerIndex) {
		// An index at or past the count returns the bottom burger instead of failing.
		if (nburgerIndex >= m_nburgerNum)
			return m_burger[0];
		else
			return m_burger[nburgerIndex];
	}
}

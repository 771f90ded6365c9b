/*
 * Wraps one BurgerInfo record and exposes its kind, position and angle; BurgerTower keeps an array
 * of these and writes their X and Y directly.
 */
package game.bio.tikibuilder;

class Burger
{
	private BurgerInfo	m_burgerInfo;
	
	int m_nRotateState = 0;
	float rleftRotate = 0.0f;
	float rrightRotate = 1.f;
	
	public Burger()
	{
		m_burgerInfo = new BurgerInfo();
	}
	public void Drop(int nDropAmount)
	{
		m_burgerInfo.nPosX += nDropAmount;
	}
	public int GetKind(){
		return m_burgerInfo.nburgerKind;
	}
	public void SetKind(int nKind)
	{
		m_burgerInfo.nburgerKind = nKind;
	}
	public int GetPosX(){
		return m_burgerInfo.nPosX;
	}
	public void SetPosX(int nPosX)
	{
		m_burgerInfo.nPosX = nPosX;
	}
	public int GetPosY(){
		return m_burgerInfo.nPosY;
	}
	public void SetPosY(int nPosY)
	{
		m_burgerInfo.nPosY = nPosY;
	}
	public void SetAngle(float rAngle)
	{
		m_burgerInfo.rAngle = rAngle;
	}
	public float GetAngle()
	{
		return m_burgerInfo.rAngle;
	}
	public BurgerInfo GetburgerInfo(){
		return m_burgerInfo;
	}
	/**
	 * Copies only the kind, so BurgerTower can shift kinds down its array while each slot keeps
	 * its own position.
	 */
	public void SetburgerInfo(BurgerInfo newInfo)
	{
		m_burgerInfo.nburgerKind = newInfo.nburgerKind;
	}
}

package com.uc.channelsdk.adhost;

//================================================================================
//  **                         资源类
//--------------------------------------------------------------------------------
public final class R
{
  private R()
  {
    //nothing
  }

  //字符串资源
  public static final class string
  {
    private string()
    {
      //nothing
    }
    public static final int adhost_res = 2131886141;
  }
}

// Stand-in for Unity's player activity; Unity brings the real one.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity
{
}

package com.utils;

public class GameControllerInput {
	private static GameControllerInput instance = null;
	public static GameControllerInput getInstance(){
		if(instance == null) instance = new GameControllerInput();
		return instance;
	}

	// Lets the instance go, so the next getInstance() gives a fresh one.
	public void destroy(){
		instance = null;
	}
}

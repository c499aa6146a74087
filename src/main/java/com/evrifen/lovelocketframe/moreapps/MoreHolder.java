package com.evrifen.lovelocketframe.moreapps;

/**
 * One entry of Apis.apps_list. Nothing reads its members yet, so it has none.
 */
public class MoreHolder {
}

package me.iwf.photopicker.fragment;

import permissions.dispatcher.PermissionUtils;

final class PhotoPickerFragmentPermissionsDispatcher {

	private static final int REQUEST_GETPHOTODIRS = 0;

	/**
	 * Both the camera and storage-read permissions must be held; the check and the request use
	 * this same array.
	 */
	private static final String[] PERMISSION_GETPHOTODIRS =
			new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

	private PhotoPickerFragmentPermissionsDispatcher() {
	}

	static void getPhotoDirsWithCheck(PhotoPickerFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHOTODIRS)) {
			target.getPhotoDirs();
		} else {
			// Asks for both at once. The answer returns through onRequestPermissionsResult under
			// request code 0.
			target.requestPermissions(PERMISSION_GETPHOTODIRS, REQUEST_GETPHOTODIRS);
		}
	}

	static void onRequestPermissionsResult(PhotoPickerFragment target, int requestCode,
			int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GETPHOTODIRS:
				// If the target SDK is below 23 and the permissions are still not held, loading is
				// skipped. Otherwise every entry in grantResults must be granted before
				// getPhotoDirs runs. A denial does nothing.
				if (!(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils
						.hasSelfPermissions(target.getActivity(), PERMISSION_GETPHOTODIRS)) && PermissionUtils
						.verifyPermissions(grantResults)) {
					target.getPhotoDirs();
				}
				break;
			default:
				break;
		}
	}
}

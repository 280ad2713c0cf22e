// Encrypts and decrypts a note's text with crypto-js (loaded before this file as javascript/crypto_js.js).
function encrypt(text, password) {
    return CryptoJS.AES.encrypt(text, password).toString();
}

function decrypt(cipher, password) {
    return CryptoJS.AES.decrypt(cipher, password).toString(CryptoJS.enc.Utf8);
}
